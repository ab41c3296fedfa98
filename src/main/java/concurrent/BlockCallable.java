package concurrent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * body runs only for its side effects. call always returns Unit.INSTANCE, never a computed value.
 */
public final class BlockCallable implements Callable {
    public final Function0<Unit> body;

    @Override
    public final Object call() {
        Function0<Unit> block = this.body;
        Intrinsics.checkNotNullParameter(block, "$body");
        block.invoke();
        return Unit.INSTANCE;
    }

    public BlockCallable(Function0<Unit> body) {
        this.body = body;
    }
}
