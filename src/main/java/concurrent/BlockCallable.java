package concurrent;

import di.l;

import app.misc.mq2;

import java.util.concurrent.Callable;

/**
 * body runs only for its side effects. call always returns l.a, never a computed value.
 */
public final class BlockCallable implements Callable {
    public final ni.a_2 body;

    @Override
    public final Object call() {
        ni.a_2 block = this.body;
        mq2.g(block, "$body");
        block.invoke();
        return l.a;
    }

    public BlockCallable(ni.a_2 body) {
        this.body = body;
    }
}
