// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

import java.util.HashMap;
import java.util.Map;

public class n1_2 {
    public final Map<String, i1_2> f = new HashMap<>();
}
