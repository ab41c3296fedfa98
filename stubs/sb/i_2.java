// Stand-in for Firebase Remote Config's parameter handler under the short names the Kotlin stores use.
package sb;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Forwards each method to a ConfigStore helper; c and d expose its active and default maps.
 */
public class i_2 extends ConfigStore {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final Map<String, String> c = activeValues;
    public final Map<String, String> d = defaultValues;

    public static String d(Map<String, String> values, String key) {
        return getString(values, key);
    }

    public static Long c(Map<String, String> values, String key) {
        return getLong(values, key);
    }

    public static Map<String, String> b(Map<String, String> values) {
        return getAll(values);
    }

    public static void e(String key, String type) {
        logMissing(key, type);
    }

    public void a(String key, Map<String, String> all) {
        notifyListeners(key, all);
    }
}
