// Stand-in for Firebase Remote Config's parameter handler under the names ConfigFetchRunnable uses.
package sb;

import java.util.Map;

/**
 * Renames the base store's maps and helpers; both active-value fields point at the same map.
 */
public class ConfigStore extends configvalues.ConfigStore {
    public final Map<String, String> activatedValues = activeValues;
    public final Map<String, String> activeConfigs = activeValues;
    public final Map<String, String> defaultConfigs = defaultValues;

    public static Map<String, String> getAllValues(Map<String, String> values) {
        return getAll(values);
    }

    public static void logMissingValue(String key, String type) {
        logMissing(key, type);
    }

    public static Long readLong(Map<String, String> values, String key) {
        return getLong(values, key);
    }

    public static Map<String, String> readAll(Map<String, String> values) {
        return getAll(values);
    }
}
