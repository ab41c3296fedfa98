// Stand-in for Kotlin's Function1 as these copies name it (R8-renamed): a one-argument function.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
