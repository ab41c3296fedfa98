/*
 * Adds an integer code to an IllegalStateException's message.
 */
package tasks;

public class ErrorCodeException extends IllegalStateException {
    public int code = 0;

    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
