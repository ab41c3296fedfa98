// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a call run with the caller's binder identity.
package l8;

public interface j5_2<T> {
    T zza();
}
