package app.consent.base;

import androidx.annotation.NonNull;

import payload.Payload;

/**
 * Base class for handlers bound to a start code and an end code.
 */
public abstract class ResultListener {
    /**
     * Codes are stored as given; the constructor does not check that start is at most end.
     */
    public final int startCode;
    public final int endCode;

    /**
     * @param start Range start code.
     * @param end   Range end code.
     */
    public ResultListener(int start, int end) {
        startCode = start;
        endCode = end;
    }

    /**
     * Handles the given result.
     *
     * @param result Contains result data.
     */
    public abstract void handle(@NonNull Payload result);
}
