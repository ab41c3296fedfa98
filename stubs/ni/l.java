// Stand-in for Kotlin's Function1 as R8 renamed it (ni.l): a one-argument function.
package ni;

public interface l extends kotlin.jvm.functions.Function1<Object, Object> {
}
