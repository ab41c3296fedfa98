// Stand-in for the Mintegral (mbridge) SDK's log helper (R8-renamed): writes to the Android log.
package com.mbridge.msdk.foundation.tools;

public final class y_2 {
    public static void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
