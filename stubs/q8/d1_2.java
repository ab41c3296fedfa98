// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a holder touched for its class initialisation.
package q8;

public class d1_2 {
    public static final Object b = new Object();
}
