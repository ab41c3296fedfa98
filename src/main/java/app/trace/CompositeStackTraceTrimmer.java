/*
 * Shortens stack traces longer than 1024 frames by trying each given trimmer in order. If no
 * trimmer gets the trace to 1024 frames or fewer, it falls back to a trimmer limited by maxLength.
 */
package app.trace;

import app.misc.FallbackTrimmer;

public class CompositeStackTraceTrimmer implements StackTraceTrimmer {

    public final FallbackTrimmer fallback;
    public final StackTraceTrimmer[] trimmers;

    public CompositeStackTraceTrimmer(int maxLength, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallback = new FallbackTrimmer(maxLength);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] element) {
        if (element.length <= 1024) {
            return element;
        }
        StackTraceElement[] result = element;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (result.length <= 1024) {
                break;
            }
            // Each trimmer receives the original array, not the previous result. For example, with
            // 3000 frames, where the first trimmer returns 2000 and the second returns 900, the
            // loop stops with 900.
            result = trimmer.trim(element);
        }
        return result.length > 1024 ? fallback.trim(result) : result;
    }
}
