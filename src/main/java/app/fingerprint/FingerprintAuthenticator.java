package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FingerprintAuthenticator {
    public Context context;

    public FingerprintAuthenticator(Context context) {
        this.context = context;
    }

    /**
     * Starts fingerprint authentication through the system FingerprintManager.
     *
     * @param cancel Not used.
     * @param flags Flags passed to the system call.
     * @param cancelSignalHolder The CancellationSignal for the operation.
     * @param callback Authentication callback.
     * @param handler Not used.
     */
    public void authenticate(@Nullable CancelHandle cancel, int flags, @Nullable CancellationSignal cancelSignalHolder,
                             @NonNull AuthenticationCallback callback, @Nullable Handler handler) {
        Context context = this.context;
        Object cancellationSignal = cancelSignalHolder;
        FingerprintContinuation continuation = new FingerprintContinuation(callback);
        // "fingerprint" is the FingerprintManager service name. getSystemService returns null
        // where the service is absent.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService("fingerprint");

        // Without a FingerprintManager the method returns silently and the callback is never
        // invoked. The null crypto object means success results carry none, and the null handler
        // delivers callbacks on the main looper.
        if (fingerprintManager != null) {
            // Authenticate using FingerprintManager
            fingerprintManager.authenticate(
                    null,
                    (CancellationSignal) cancellationSignal,
                    flags,
                    new FingerprintCallbackAdapter(continuation),
                    null
            );
        }
    }

    public static class CancelHandle {

    }

    public abstract static class AuthenticationCallback {

    }
}
