package listeners;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapts a Kotlin one-argument function to an RxJava Function, passing each value through and
 * casting the result to List, so a non-List result throws ClassCastException while null passes
 * through.
 */
public final class ListMapper implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 mapper;

    public ListMapper(kotlin.jvm.functions.Function1 callback) {
        this.mapper = callback;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.functions.Function1 mapper = this.mapper;
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (List) mapper.invoke(obj);
    }
}
