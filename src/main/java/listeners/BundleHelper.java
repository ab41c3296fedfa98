package listeners;

import android.os.Bundle;

import com.applovin.exoplayer2.ba_2;
import com.mbridge.msdk.foundation.tools.y_2;

/**
 * Groups small static string helpers and a result-code lookup, and its shared INSTANCE serves as
 * the factory that rebuilds an object from a Bundle.
 */
public final class BundleHelper implements com.applovin.exoplayer2.g_2.a_2 {
    public static final BundleHelper INSTANCE = new BundleHelper();

    public static String joinWithNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logWithNumber(String prefix, int number, String tag) {
        // The tag goes first and the number is appended straight after the prefix; for example
        // prefix "count=" and 4 give the message "count=4".
        y_2.a(tag, prefix + number);
    }

    /** Maps a result code to its name. */
    public static String resultName(int result) {
        if (result == 1) {
            return "SUCCESS";
        }
        if (result == 2) {
            return "NOT_MATCHED";
        }
        if (result == 3) {
            return "ERROR";
        }
        // Any code other than 1, 2 or 3, including 0, yields the four-letter text "null", not a
        // null reference.
        return "null";
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ba_2.c_2.b(bundle);
    }
}
