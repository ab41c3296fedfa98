// Stand-in for Kotlin's Function1 as this copy names it: a one-argument function.
package callbacks;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
