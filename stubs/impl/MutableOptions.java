// Stand-in for CameraX's MutableOptionsBundle as this copy names it: options set by key.
package impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptions implements Config {
    public static final int DEFAULT_PRIORITY = 3;

    public final Map<Config.Option<?>, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public <T> void insertOption(Config.Option<T> option, int priority, T value) {
        values.put(option, value);
    }
}
