// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

import android.content.Context;

public class j0_2 {
    public static Context c;
}
