/*
 * Handles clicks for two screens, chosen by type: with 0, owner is an intruder-photo detail
 * activity; with any other value, owner is a settings fragment. For 0 it shows a
 * delete-confirmation dialog and logs a click event. Otherwise it requests a consent-info update
 * from the User Messaging Platform and shows the privacy-options form when the update succeeds.
 * owner must match type, or the cast in that branch throws ClassCastException.
 */
package ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belsatec.applock.free.protector.ui.intruders.DetailIntruderPhotoActivity;
import com.belsatec.applock.free.protector.ui.intruders.DetailIntruderPhotoActivity.DeleteIntruderPhotoAction;

import analytics.AnalyticsLogger;
import app.ads.AdManager;
import app.ads.ConsentManager;
import app.settings.SettingsFragment;
import app.ui.clicks.CustomContentDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import java.util.concurrent.atomic.AtomicBoolean;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly; every other value, such as 1 or -5, takes the settings path.
     */
    public final int type;
    public final Object owner;

    public ActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /** Opens the privacy-options form; onDismissed runs once it is closed. */
    public static void showCMPPopup(android.app.Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDismissed) {
        // The form's error argument is ignored, so onDismissed runs whether or not the form
        // reported an error.
        com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> onDismissed.invoke());
    }

    @Override
    public final void onClick(View ignored) {
        switch (type) {
            case 0: {
                DetailIntruderPhotoActivity activity = (DetailIntruderPhotoActivity) this.owner;
                DetailIntruderPhotoActivity.Companion companion = DetailIntruderPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is keyed by the string DELETE_INTRUDER_PHOTO and given a
                // DeleteIntruderPhotoAction built around this activity.
                CustomContentDialog.Companion.newInstance("DELETE_INTRUDER_PHOTO", new DeleteIntruderPhotoAction(activity), null)
                        .show(activity.getSupportFragmentManager(), "CustomContentDialogFragment");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // This is logged right after show is called, so the event records the click and
                // not whether a photo was actually deleted.
                analyticsLogger.logEvent(applicationContext, "event_click_delete_intruder_photo", null);
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity is null when the fragment is not attached, and in that case the
                // click does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // On the first click this creates the shared AdManager with the current
                    // activity, and later clicks reuse that instance.
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager(activity, null);
                    }
                    AdManager adManager = AdManager.instance;
                    Intrinsics.checkNotNull(adManager);
                    ConsentManager consent = adManager.getConsent();
                    Objects.requireNonNull(consent);
                    AtomicBoolean isErrorOccurred = new AtomicBoolean(true);
                    AtomicBoolean isConsentError = new AtomicBoolean(true);
                    boolean hasRequiredConsent = consent.hasRequiredConsent(activity);
                    // The update request below runs asynchronously and answers through exactly one
                    // of its two callbacks.
                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(activity )");
                    ConsentInformation consentInfo = consentInformation;
                    // This is computed before the request starts, so it holds the state as it was
                    // at click time.
                    boolean isFormNotReady = consentInfo.getConsentStatus() == 3;
                    ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder()
                            .setTagForUnderAgeOfConsent(false).build();
                    // On success the privacy-options form is shown; a failed update leaves the screen as it is.
                    consentInfo.requestConsentInfoUpdate(activity, consentRequestParameters,
                            () -> showCMPPopup(activity, () -> kotlin.Unit.INSTANCE), error -> { });
                }
                return;
            }
        }
    }
}
