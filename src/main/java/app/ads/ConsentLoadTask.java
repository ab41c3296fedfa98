/*
 * Runs after a consent information update succeeds and, when a form is required, marks the consent
 * message as shown, reports that a form is showing and routes one ConsentLoadCallback down a path
 * chosen from the consent information and form loader held for the activity. A pending form that
 * is already loaded is shown directly with the callback. In every other case the callback goes to
 * a runnable posted on the main-thread handler, and the last branch may also start a retry of the
 * consent info update. The two AtomicBoolean flags are shared with the callback, so at most one
 * error and one success check reach the form result.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.misc.BackgroundRunnable;
import app.misc.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.misc.NotifyRunnable;
import app.misc.PostedRunnable;
import app.misc.RequestFailureListener;
import app.misc.RequestSuccessListener;
import com.google.android.ump.ConsentForm;
import messaging.ConsentInformation;
import messagingcore.ConsentComponent;
import messagingcore.DefaultConsentInformation;
import messagingcore.FormLoader;
import messagingcore.ListenerRunnable;
import messagingcore.MainThreadUtil;
import result.ConsentFormResult;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a consent form after the consent information has been updated.
 *
 * @param isRequired           If false, nothing is done.
 * @param consentHelper        An instance of {@link ConsentManager} is used to check, set and
 *                             trigger callbacks related to consent.
 * @param activity             Activity on which the consent form is shown.
 * @param resultConsentForm    A callback used to set the form result.
 * @param isConsentErrorCalled Check to confirm whether to trigger consent error callback.
 * @param isConsentSuccessCalled A check to confirm whether to trigger the consent success callback.
 * @param showOnRetry          Flag passed on to the form result listener.
 */
public final class ConsentLoadTask implements ConsentInformation.OnUpdateSuccessListener {
    /**
     * When false, onConsentInfoUpdated returns without touching the form or any callback.
     */
    public final boolean isRequired;
    public final ConsentManager consentHelper;
    public final Activity activity;
    public final ConsentFormResult resultConsentForm;
    /**
     * Shared with ConsentLoadCallback, whose getAndSet(false) lets only the first error through;
     * the success flag below works the same way for the consent check.
     */
    public final AtomicBoolean isConsentErrorCalled;
    public final AtomicBoolean isConsentSuccessCalled;
    /**
     * Passed unchanged to the callback, which hands it to checkConsent.
     */
    public final boolean showOnRetry;

    @Override
    public final void onConsentInfoUpdated() {
        // Fields are copied into locals and checked for null first, so a missing value throws
        // before any consent state is changed.
        final boolean isRequired = ConsentLoadTask.this.isRequired;
        final ConsentManager consentHelper = ConsentLoadTask.this.consentHelper;
        final Activity activity = ConsentLoadTask.this.activity;
        ConsentFormResult resultConsentForm = ConsentLoadTask.this.resultConsentForm;
        AtomicBoolean isConsentErrorCalled = ConsentLoadTask.this.isConsentErrorCalled;
        final AtomicBoolean isConsentSuccessCalled = ConsentLoadTask.this.isConsentSuccessCalled;
        final boolean showOnRetry = ConsentLoadTask.this.showOnRetry;
        Intrinsics.checkNotNull(consentHelper, "this$0");
        Intrinsics.checkNotNull(activity, "$activity");
        Intrinsics.checkNotNull(resultConsentForm, "$resultConsentForm");
        Intrinsics.checkNotNull(isConsentErrorCalled, "$isConsentErrorCalled");
        Intrinsics.checkNotNull(isConsentSuccessCalled, "$isConsentSuccessCalled");
        if (isRequired) {
            // These two calls run before any branch, so the result listener gets onFormShowing
            // even when the form later fails or only a runnable is posted.
            consentHelper.setConsentMessageShown(activity, true);
            resultConsentForm.onFormShowing();
            // One callback instance is built here and handed to whichever branch runs.
            ConsentLoadCallback callback = new ConsentLoadCallback(isConsentErrorCalled, resultConsentForm, isConsentSuccessCalled, consentHelper, activity, showOnRetry);
            FormLoader consentForm = ConsentComponent.from(activity).getFormLoader();
            Objects.requireNonNull(consentForm);
            // Assumes the caller is on the main thread; this assertion comes before the consent
            // information is read.
            MainThreadUtil.assertMainThread();
            DefaultConsentInformation consentInfo = ConsentComponent.from(activity).getConsentInformation();
            // With no consent information, nothing is shown here and the callback is only handed
            // to a posted runnable.
            if (consentInfo == null) {
                MainThreadUtil.handler.post(new PostedRunnable(callback, 3));
            } else if (consentInfo.formSource.formReference.get() != null || consentInfo.getFormState() == 2) {
                if (consentInfo.getFormState() == 2) {
                    MainThreadUtil.handler.post(new DispatchRunnable(callback, 2));
                } else {
                    // The loader's pending form is read; a null form falls back to a posted
                    // runnable instead of a show call.
                    ConsentForm consentFormInstance = (ConsentForm) consentForm.pendingForm.get();
                    if (consentFormInstance == null) {
                        MainThreadUtil.handler.post(new NotifyRunnable(callback, 2));
                    } else {
                        consentFormInstance.show(activity, callback);
                        // Runs on the loader's background executor, and only after show has been
                        // called with the callback.
                        consentForm.backgroundExecutor.execute(new BackgroundRunnable(consentForm, 2));
                    }
                }
            } else {
                // The callback is posted before the retry decision, so it is handed off whether or
                // not a retry starts.
                MainThreadUtil.handler.post(new ListenerRunnable(callback));
                boolean usingRetryRequest = consentInfo.isConsentInfoUpdateCalled();
                if (usingRetryRequest) {
                    boolean retryInProgress;
                    synchronized (consentInfo.retryLock) {
                        retryInProgress = consentInfo.retryRequestInProgress;
                    }
                    if (!retryInProgress) {
                        // Set before the request, so a later call sees the flag as true and skips
                        // to the warning.
                        consentInfo.setRetryRequestInProgress(true);
                        RequestSuccessListener updateSuccessListener = new RequestSuccessListener(consentInfo, 5);
                        RequestFailureListener updateFailureListener = new RequestFailureListener(consentInfo, 5);
                        consentInfo.infoRequester.requestConsentInfoUpdate(activity, consentInfo.requestParameters, updateSuccessListener, updateFailureListener);
                        // Returning here skips the warning, which is logged only when no retry
                        // starts.
                        return;
                    }
                }
                // Both values are read again just for the log; for example, if no update was ever
                // called the message shows consentInfoUpdateHasBeenCalled=false.
                boolean updateCalled = consentInfo.isConsentInfoUpdateCalled();
                boolean retryInProgress;
                synchronized (consentInfo.retryLock) {
                    retryInProgress = consentInfo.retryRequestInProgress;
                }
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
            }
        }
    }

    public ConsentLoadTask(boolean isRequired, ConsentManager consentHelper, Activity activity, ConsentFormResult resultConsentForm, AtomicBoolean isConsentErrorCalled, AtomicBoolean isConsentSuccessCalled, boolean showOnRetry) {
        this.isRequired = isRequired;
        this.consentHelper = consentHelper;
        this.activity = activity;
        this.resultConsentForm = resultConsentForm;
        this.isConsentErrorCalled = isConsentErrorCalled;
        this.isConsentSuccessCalled = isConsentSuccessCalled;
        this.showOnRetry = showOnRetry;
    }
}
