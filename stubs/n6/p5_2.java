// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

public class p5_2 {
    public static p5_2 p;
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
}
