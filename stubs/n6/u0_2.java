// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

public class u0_2 {
    private static final u0_2 ids = new u0_2();
    public String c;
    public Object d;

    public static u0_2 b() { return ids; }
}
