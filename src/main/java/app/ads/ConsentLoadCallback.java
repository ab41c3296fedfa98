package app.ads;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import result.ConsentFormResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Result listener of a shown consent form: reports an error once, or checks consent once on success.
 *
 * @param isConsentErrorCalled Check to confirm whether to trigger consent error callback.
 * @param resultConsentForm    A callback used to set the form result.
 * @param isConsentSuccessCalled A check to confirm whether to trigger the consent success callback.
 * @param consentHelper        An instance of {@link ConsentManager} is used to check, set and
 *                             trigger callbacks related to consent.
 * @param activity             Activity used to perform the consent form lifecycle operations.
 * @param showOnRetry          Flag passed on to the consent check.
 */
public final class ConsentLoadCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final AtomicBoolean isConsentErrorCalled;
    public final ConsentFormResult resultConsentForm;
    public final AtomicBoolean isConsentSuccessCalled;
    public final ConsentManager consentHelper;
    /**
     * Activity on which the consent check is run.
     */
    public final Activity activity;
    public final boolean showOnRetry;

    /**
     * Called once the consent form has finished. Success and error scenarios
     * are handled based on the boolean values and callbacks are provided accordingly.
     *
     * @param loadAndShowError A {@link FormError} instance, or null if the form finished without error.
     */
    @Override
    public final void onConsentFormDismissed(FormError loadAndShowError) {
        // The flags are shared by reference: any listener holding the same AtomicBoolean sees and
        // clears the same state.
        final AtomicBoolean isConsentErrorCalled = ConsentLoadCallback.this.isConsentErrorCalled;
        ConsentFormResult resultConsentForm = ConsentLoadCallback.this.resultConsentForm;
        final AtomicBoolean isConsentSuccessCalled = ConsentLoadCallback.this.isConsentSuccessCalled;
        final ConsentManager consentHelper = ConsentLoadCallback.this.consentHelper;
        final Activity activity = ConsentLoadCallback.this.activity;
        final boolean showOnRetry = ConsentLoadCallback.this.showOnRetry;
        Intrinsics.checkNotNull(isConsentErrorCalled, "$isConsentErrorCalled");
        Intrinsics.checkNotNull(resultConsentForm, "$resultConsentForm");
        Intrinsics.checkNotNull(isConsentSuccessCalled, "$isConsentSuccessCalled");
        Intrinsics.checkNotNull(consentHelper, "this$0");
        Intrinsics.checkNotNull(activity, "$activity");
        // Only the first error gets through, since getAndSet(false) clears the flag; later errors,
        // or errors after another listener cleared it, are dropped silently.
        if (loadAndShowError != null) {
            if (isConsentErrorCalled.getAndSet(false)) {
                resultConsentForm.onError(loadAndShowError);
                return;
            }
            // The error path leaves the success flag untouched, so a later success result can
            // still run the consent check.
            return;
        }
        // Same once-only guard for success: whichever listener clears the shared flag first runs
        // the check, and a repeated result does nothing.
        if (isConsentSuccessCalled.getAndSet(false)) {
            consentHelper.checkConsent(activity, resultConsentForm, showOnRetry);
        }
    }

    public ConsentLoadCallback(AtomicBoolean isConsentErrorCalled, ConsentFormResult resultConsentForm, AtomicBoolean isConsentSuccessCalled, ConsentManager consentHelper, Activity activity, boolean showOnRetry) {
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.resultConsentForm = resultConsentForm;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.consentHelper = consentHelper;
        this.activity = activity;
        this.showOnRetry = showOnRetry;
    }
}
