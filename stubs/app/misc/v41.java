// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a kind-tagged lambda object.
package app.misc;

public class v41 {
    public final int a;

    public v41(int kind) {
        this.a = kind;
    }
}
