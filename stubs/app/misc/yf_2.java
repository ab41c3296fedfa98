// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package app.misc;

import android.util.Log;

public class yf_2 {
    public static boolean i;
    public static int j;

    public static void a(int priority, String tag, String message) { Log.println(Math.max(priority, Log.VERBOSE), tag, message); }
}
