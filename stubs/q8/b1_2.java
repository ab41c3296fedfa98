// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a consumer interface.
package q8;

public interface b1_2 {
    void zza_2(Object o);
}
