// Stand-in for Crashlytics' internal MiddleOutStrategy: keeps the first and last frames of a
// trace longer than the given size and drops the middle.
package app.misc;

import app.trace.StackTraceTrimmer;

public class FallbackTrimmer implements StackTraceTrimmer {
    private final int maxLength;

    public FallbackTrimmer(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stacktrace) {
        if (stacktrace.length <= maxLength) return stacktrace;
        int front = maxLength / 2;
        int back = maxLength - front;
        StackTraceElement[] result = new StackTraceElement[maxLength];
        System.arraycopy(stacktrace, 0, result, 0, front);
        System.arraycopy(stacktrace, stacktrace.length - back, result, front, back);
        return result;
    }
}
