package app.trace;

public class SerializedThrowable {

    public final StackTraceElement[] stackTrace;
    public final String message, className;
    /**
     * Null ends the cause chain.
     */
    public final SerializedThrowable cause;

    // Creates a new serialized throwable from the
    // throwable parameter using the supplied trimmer
    public SerializedThrowable(Throwable throwable, StackTraceTrimmer trimmer) {
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Causes are converted recursively with the same trimmer, so each level is trimmed the
        // same way.
        this.cause = cause == null ? null : new SerializedThrowable(cause, trimmer);
    }
}
