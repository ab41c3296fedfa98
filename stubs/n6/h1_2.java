// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

import java.util.HashMap;
import java.util.Map;

public class h1_2 {
    public final Defaults a = new Defaults();
    public final Cache b = new Cache();

    public h1_2(Object l, Object m) { }

    public static class Defaults {
        public Object e;
    }

    public static class Cache {
        public final Map<m1_2, Map<String, i1_2>> b = new HashMap<>();
    }
}
