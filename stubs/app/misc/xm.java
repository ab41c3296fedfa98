// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a flag whose value e() the stand-in gives as null.
package app.misc;

public class xm<T> {
    public T e() {
        return null;
    }
}
