// Stand-in for Firebase Remote Config's parameter handler (ConfigGetParameterHandler): nothing is
// ever fetched and the app sets no defaults, so every read finds no value and the callers use theirs.
package configvalues;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map<String, String> activeValues = new HashMap<>();
    public final Map<String, String> defaultValues = new HashMap<>();

    public static String getString(Map<String, String> values, String key) {
        return values.get(key);
    }

    public static Long getLong(Map<String, String> values, String key) {
        String value = values.get(key);
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Map<String, String> getAll(Map<String, String> values) {
        return new HashMap<>(values);
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public void notifyListeners(String key, Map<String, String> all) {
    }
}
