// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a kind-tagged lambda object.
package app.misc;

public class hh0 {
    public final int a;

    public hh0(int kind) {
        this.a = kind;
    }
}
