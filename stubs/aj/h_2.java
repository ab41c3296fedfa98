// Stand-in for kotlinx.coroutines' internal DispatchedContinuation (R8-renamed; internal to the
// library, so not reachable from Kotlin): a type that CoroutineUtils.toDebugString tests for.
package aj;

public abstract class h_2<T> {}
