// Stand-in for kotlinx.coroutines' internal COMPLETING_WAITING_CHILDREN marker (R8-merged here).
package mb;

public final class a_2 {
    public static final Object f = new Object();
}
