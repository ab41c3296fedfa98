/*
 * Holds the AuthenticationCallback that FingerprintCallbackAdapter later casts to
 * FlowEmitHandler.FlowHandler to report results.
 */
package app.fingerprint;

public final class FingerprintContinuation {
    public final FingerprintAuthenticator.AuthenticationCallback callback;

    public FingerprintContinuation(FingerprintAuthenticator.AuthenticationCallback callback) {
        this.callback = callback;
    }
}
