// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a supplier interface.
package app.misc;

public interface bf2 {
    Object zza_3();
}
