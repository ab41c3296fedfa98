/*
 * Thread factory that names each new thread with a fixed prefix, a hyphen and a running number, so
 * threads it creates can be told apart.
 */
package app.thread;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class IronSourceThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        // Throws NullPointerException when given a null runnable.
        Intrinsics.checkNotNullParameter(runnable, "r");
        // incrementAndGet makes the numbers start at 1 and stay unique across threads, so the
        // third call yields the prefix followed by -3. Locale.ENGLISH keeps the digits ASCII.
        String format = String.format(Locale.ENGLISH, "%s-%d", Arrays.copyOf(new Object[]{"IronSourceThread", Integer.valueOf(this.threadCounter.incrementAndGet())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return new Thread(runnable, format);
    }
}
