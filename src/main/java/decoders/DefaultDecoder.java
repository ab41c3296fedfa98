/*
 * Adapts the platform fingerprint manager to BaseDecoder. The constructor records whether a sensor
 * exists and whether a fingerprint is enrolled. start() begins a scan whose callbacks feed
 * BaseDecoder's onSucceed, onNotMatch and onFailed. release() cancels the scan; on success and on
 * final failure the base class calls it before telling the listener.
 */
package decoders;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import decoding.BaseDecoder;

/**
 * The platform fingerprint back-end (FingerprintManager).
 */
public class DefaultDecoder extends BaseDecoder {
    private final FingerprintManagerCompat manager;
    private CancellationSignal cancellationSignal;

    public DefaultDecoder(Context context, Object exceptionListener, boolean fallbackEnabled) {
        manager = FingerprintManagerCompat.from(context);
        supported = manager.isHardwareDetected();
        // enabled can only be true when supported is, so callers can check it alone.
        enabled = supported && manager.hasEnrolledFingerprints();
    }

    @Override
    public void start() {
        // A signal stays cancelled once cancel() has run, so each start() needs a fresh one for
        // release() to stop this scan.
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                // Each mismatch counts toward maxCount in the base class; only when the count
                // reaches maxCount does it release and report failure.
                onNotMatch();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // 5 and 10 are cancellations; 7 and 9 are lock-outs.
                if (errMsgId == 5 || errMsgId == 10) return;
                // The cancellation codes return silently, so cancelling through release() does not
                // report a second failure.
                onFailed(errMsgId == 7 || errMsgId == 9);
            }
        }, null);
    }

    @Override
    public void release() {
        stopped = true;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Clearing the field makes a repeated release() only set stopped.
            cancellationSignal = null;
        }
    }
}
