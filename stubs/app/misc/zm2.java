// Stand-in for a Tink internal (R8-renamed copy, not published under this name) used by
// coroutines.CoroutineUtils: the empty extension registry (c).
package app.misc;

public class zm2 {
    public static final zm2 c = new zm2();
}
