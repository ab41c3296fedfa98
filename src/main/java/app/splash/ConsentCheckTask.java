/*
 * Decides at splash start whether to run the consent flow. When the remote flag allows it, the
 * task ensures the shared AdManager exists, builds a User Messaging Platform request and asks for
 * a consent info update. ConsentRequestTask handles the success path and ConsentCompletion the
 * error path, and both share the pending flag and the splash callback. Otherwise the splash simply
 * proceeds after the timeout.
 */
package app.splash;

import app.ads.AdManager;
import app.ads.ConsentCompletion;
import app.ads.ConsentManager;
import app.ads.ConsentRequestTask;

import com.belsatec.applock.free.protector.ui.splash.SplashActivity;
import com.belsatec.applock.free.protector.ui.splash.SplashLoadCallback;

import app.config.RemoteConfigManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCheckTask implements Runnable {

    public final SplashActivity activity;
    public final long timeoutMillis;

    public ConsentCheckTask(SplashActivity activity, long timeoutMillis) {
        this.activity = activity;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        long timeOutMillis = this.timeoutMillis;
        int i = SplashActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Boolean enableCmp = new RemoteConfigManager().getBoolean("key_config_enable_cmp");
        // A missing flag counts as enabled, so consent runs unless the config explicitly holds
        // false.
        if (enableCmp != null ? enableCmp.booleanValue() : true) {
            SplashLoadCallback callback = new SplashLoadCallback(activity, timeOutMillis);
            // Lazily creates the singleton if it has not been created yet.
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager(activity, null);
            }
            AdManager main = AdManager.instance;
            Intrinsics.checkNotNull(main);
            ConsentManager consentManager = main.getConsent();
            AtomicBoolean showForm = new AtomicBoolean(true);
            AtomicBoolean pending = new AtomicBoolean(true);
            // Read before the update request, so it reflects the consent state from before this
            // update.
            boolean canRequestAds = consentManager.hasRequiredConsent(activity);
            ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
            builder.setConsentDebugSettings(null);
            builder.setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters request = builder.build();
            ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);
            ConsentRequestTask onUpdate = new ConsentRequestTask(consentInfo, callback, consentManager, activity, false, canRequestAds, showForm, pending);
            ConsentCompletion onError = new ConsentCompletion(pending, callback);
            // The update is asynchronous; run returns at once and the flow continues in one of the
            // two handlers.
            consentInfo.requestConsentInfoUpdate(activity, request, onUpdate, onError);
            return;
        }
        activity.proceedAfterDelay(timeOutMillis);
    }
}
