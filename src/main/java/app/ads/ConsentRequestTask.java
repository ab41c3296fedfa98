package app.ads;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentInformation;
import result.ConsentFormResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts on the consent status once the consent information has been updated.
 *
 * @param consentInformation   The consent information whose status is read.
 * @param resultConsentForm    A callback used to set the form result.
 * @param consentHelper        An instance of {@link ConsentManager} is used to check, set and
 *                             trigger callbacks related to consent.
 * @param activity             Activity on which the consent form is shown.
 * @param showOnRetry          Flag passed on to the form result and the form actions.
 * @param canRequestAds        Whether to show the form again when consent was already obtained.
 * @param isConsentSuccessCalled A check to confirm whether to trigger the consent success callback.
 * @param isConsentErrorCalled   Check to confirm whether to trigger consent error callback.
 */
public final class ConsentRequestTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation consentInformation;
    public final ConsentFormResult resultConsentForm;
    public final ConsentManager consentHelper;
    public final Activity activity;
    public final boolean showOnRetry;
    public final boolean canRequestAds;
    public final AtomicBoolean isConsentSuccessCalled;
    public final AtomicBoolean isConsentErrorCalled;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final ConsentInformation consentInformation = ConsentRequestTask.this.consentInformation;
        ConsentFormResult resultConsentForm = ConsentRequestTask.this.resultConsentForm;
        final ConsentManager consentHelper = ConsentRequestTask.this.consentHelper;
        final Activity activity = ConsentRequestTask.this.activity;
        final boolean showOnRetry = ConsentRequestTask.this.showOnRetry;
        final boolean canRequestAds = ConsentRequestTask.this.canRequestAds;
        final AtomicBoolean isConsentSuccessCalled = ConsentRequestTask.this.isConsentSuccessCalled;
        AtomicBoolean isConsentErrorCalled = ConsentRequestTask.this.isConsentErrorCalled;
        Intrinsics.checkNotNull(consentInformation, "$consentInformation");
        Intrinsics.checkNotNull(resultConsentForm, "$resultConsentForm");
        Intrinsics.checkNotNull(consentHelper, "this$0");
        Intrinsics.checkNotNull(activity, "$activity");
        Intrinsics.checkNotNull(isConsentSuccessCalled, "$isConsentSuccessCalled");
        Intrinsics.checkNotNull(isConsentErrorCalled, "$isConsentErrorCalled");
        // Any ConsentInformation that is not a DefaultConsentInformation throws ClassCastException
        // here. Unlisted status values fall through and report nothing.
        switch (consentInformation.getConsentStatus()) {
            case 0:
            case 1:
                resultConsentForm.onConsentNotRequired();
                return;
            case 2:
                // The shown flag is stored and onFormShowing fires before showConsentForm, so
                // listeners hear of the form before any result of it can arrive.
                consentHelper.setConsentMessageShown(activity, true);
                resultConsentForm.onFormShowing();
                consentHelper.showConsentForm(activity, new ConsentFormAction(isConsentSuccessCalled, consentHelper, activity, resultConsentForm, showOnRetry), new ConsentLoadErrorHandler(isConsentErrorCalled, resultConsentForm));
                return;
            case 3:
                // Tested in order: required consent first, then the form if canRequestAds, then no
                // consent versus partial consent by counts.
                if (consentHelper.hasRequiredConsent(activity)) {
                    resultConsentForm.onConsentObtained(showOnRetry);
                    return;
                } else if (canRequestAds) {
                    consentHelper.setConsentMessageShown(activity, true);
                    resultConsentForm.onFormShowing();
                    // This branch uses the retry action and the failure handler, not the pair used
                    // for the form above.
                    consentHelper.showConsentForm(activity, new ConsentFormRetryAction(isConsentSuccessCalled, consentHelper, activity, resultConsentForm, showOnRetry), new ConsentLoadFailureHandler(isConsentErrorCalled, resultConsentForm));
                    return;
                } else if ((consentHelper.getPurposeConsentCount(activity) == 0 && consentHelper.getVendorConsentCount(activity) == 0 ? 1 : 0) != 0) {
                    resultConsentForm.onNoConsent();
                    return;
                } else {
                    // The counts are read a second time for the report.
                    resultConsentForm.onPartialConsent(consentHelper.getPurposeConsentCount(activity), consentHelper.getVendorConsentCount(activity));
                    return;
                }
            default:
        }
    }

    public ConsentRequestTask(ConsentInformation consentInformation, ConsentFormResult resultConsentForm, ConsentManager consentHelper, Activity activity, boolean showOnRetry, boolean canRequestAds, AtomicBoolean isConsentSuccessCalled, AtomicBoolean isConsentErrorCalled) {
        this.consentInformation = consentInformation;
        this.resultConsentForm = resultConsentForm;
        this.consentHelper = consentHelper;
        this.activity = activity;
        this.showOnRetry = showOnRetry;
        this.canRequestAds = canRequestAds;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.isConsentErrorCalled = isConsentErrorCalled;
    }
}
