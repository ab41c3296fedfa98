// Stand-in for CameraX's OptionsBundle as this copy names it: a read-only copy of the options.
package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Options implements Config {
    public final Map<Config.Option<?>, Object> values;

    Options(Map<Config.Option<?>, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static Options from(MutableOptions options) {
        return new Options(options.values);
    }
}
