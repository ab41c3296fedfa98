package app.fingerprint;

import cj.g_2;

/**
 * Carries the caller's callback so FingerprintCallbackAdapter can cast back to it.
 */
public final class FingerprintContinuation extends g_2 {
    public final FingerprintAuthenticator.AuthenticationCallback callback;

    public FingerprintContinuation(FingerprintAuthenticator.AuthenticationCallback callback) {
        this.callback = callback;
    }
}
