// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

public class i1_2 {
    public static String c;
    public static String d;
    public a_2 a;
    public Object b;

    public enum a_2 { Text, Locale }
}
