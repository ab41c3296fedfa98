// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

public class w7_2 {
    private static final w7_2 providers = new w7_2();
    public final Provider a = new Provider(), b = new Provider(), c = new Provider(), d = new Provider(),
            e = new Provider(), f = new Provider(), g = new Provider(), h = new Provider(), i = new Provider(),
            j = new Provider(), k = new Provider(), l = new Provider(), n = new Provider(), o = new Provider(),
            p = new Provider();

    public static w7_2 a() { return providers; }

    public static class Provider {
        public boolean l;
        public boolean m;

        public void k(Object value) { }
        public void h() { }
        public void d(Runnable task) { }
    }
}
