// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package m6;

import n6.h1_2;

public class c_2 {
    public static c_2 b;
    public final Core a = new Core();

    public static class Core {
        public h1_2 k;
        public Object l;
        public Object m;

        public void l() { }
    }
}
