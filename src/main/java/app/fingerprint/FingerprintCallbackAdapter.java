package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import auth.FlowEmitHandler;

import java.util.Objects;

/**
 * The continuation must be a FingerprintContinuation whose callback is a
 * FlowEmitHandler.FlowHandler; otherwise every callback throws ClassCastException.
 */
public final class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final Object continuation;

    public FingerprintCallbackAdapter(Object continuation) {

        this.continuation = continuation;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Get the callback from the continuation
        FlowEmitHandler.FlowHandler callback = (FlowEmitHandler.FlowHandler) ((FingerprintContinuation) continuation).callback;

        // Ensure the callback is not null
        Objects.requireNonNull(callback);

        // Handle cases with specific error codes
        switch (errorCode) {
            // Cancellation codes end silently, so no error reaches the flow.
            case 5:  // Canceled
            case 10: // Canceled by the user
                // Ignore these errors as they are expected
                break;
            default:
                // 7 and 9 are lockout errors
                FlowEmitHandler flowEmitHandler = callback.outer;
                // Example: code 7 or 9 passes true, while any other code, such as 1, passes false.
                boolean isLockout = errorCode == 7 || errorCode == 9;
                flowEmitHandler.handleError(isLockout);
                break;
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Get the callback from the continuation
        FlowEmitHandler.FlowHandler callback = (FlowEmitHandler.FlowHandler) ((FingerprintContinuation) this.continuation).callback;
        // Handle authentication failure
        FlowEmitHandler flowEmitHandler = callback.outer;
        // May fire several times in one session, since a failed match does not stop
        // authentication.
        flowEmitHandler.handleFailure();
    }

    /**
     * Help messages are dropped; only the callback's presence is checked.
     */
    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        
        // Get the callback from the continuation
        Objects.requireNonNull(((FingerprintContinuation) this.continuation).callback);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Extract the crypto object from the result if available
        Object continuation = this.continuation;
        // Always null here, because FingerprintAuthenticator passes no CryptoObject to
        // authenticate.
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();

        // Handle the different cases of crypto objects if necessary
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                new CryptoObjectHolder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                new CryptoObjectHolder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                new CryptoObjectHolder(cryptoObject.getMac());
            }
        }

        // Handle the authentication success
        FlowEmitHandler.FlowHandler callback = (FlowEmitHandler.FlowHandler) ((FingerprintContinuation) continuation).callback;
        FlowEmitHandler flowEmitHandler = callback.outer;
        // Success is reported the same way whether or not a crypto object came back.
        flowEmitHandler.handleSuccess();
    }
}
