// Stand-in for Crashlytics' internal StackTraceTrimmingStrategy, the trimmer type that
// app.trace.SerializedThrowable and CompositeStackTraceTrimmer use.
package app.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stacktrace);
}
