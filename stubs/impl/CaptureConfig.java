// Stand-in for CameraX's CaptureConfig (CameraX is not served here): a request template and its options.
package impl;

import java.util.ArrayList;
import java.util.List;

public class CaptureConfig {
    public final int templateType;
    public final List<Config> options;

    CaptureConfig(Builder builder) {
        templateType = builder.templateType;
        options = new ArrayList<>(builder.options);
    }

    public static final class Builder {
        public int templateType = -1;
        final List<Config> options = new ArrayList<>();

        public Builder(CaptureConfig base) {
            templateType = base.templateType;
            options.addAll(base.options);
        }

        /**
         * Appends to a list; CameraX's builder merges options into one bundle instead.
         */
        public void addOptions(Config config) {
            options.add(config);
        }

        public CaptureConfig build() {
            return new CaptureConfig(this);
        }
    }
}
