// Stand-in for OkHttp's internal Util (R8-renamed, not served under this name): its format helper.
package ej;

import java.util.Locale;

public final class c_2 {
    public static String l(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
