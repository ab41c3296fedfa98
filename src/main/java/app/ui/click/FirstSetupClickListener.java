/*
 * Handles three kinds. Kind 0 logs a theme feature click and starts the theme screen through a
 * FeatureFragment's launchWithCheck. Kind 1 logs the finish-setup click on a
 * FirstSetupCompletedActivity, makes sure the shared AdManager exists, and shows the "full_splash"
 * interstitial either directly or through the dialog path, with an AdCompletionRunnable as the
 * follow-up. Any other kind logs a watch-video click, invokes the WatchRewardVideoDialogFragment's
 * callback if it is set, and dismisses the dialog. In kind 1, c holds the direct-or-dialog choice.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import com.belsatec.applock.free.protector.ui.selectapps.firstsetup.FirstSetupCompletedActivity;

import app.ads.AdManager;
import app.ads.AdPoolEntry;
import app.ads.AdRegistry;
import app.ads.InterstitialManager;

import analytics.AnalyticsLogger;

import app.setup.AdCompletionRunnable;

import kotlin.Unit;

import features.FeatureFragment;

import kotlin.jvm.internal.Intrinsics;

import theme.WatchRewardVideoDialogFragment;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class FirstSetupClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public FirstSetupClickListener(Object mTarget, int kind) {
        this.kind   = kind;
        this.target = mTarget;
    }

    @Override
    public final void onClick(View view) {
        int c;
        switch (this.kind) {
            case 0: {
                FeatureFragment themeStartRunnable = (FeatureFragment) this.target;
                c = FeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(themeStartRunnable, "this$0");

                AnalyticsLogger logClickEventFeatureTheme = AnalyticsLogger.instance;
                Context         requireContext            = themeStartRunnable.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                logClickEventFeatureTheme.logEvent(requireContext, "event_click_feature_theme", null);

                themeStartRunnable.launchWithCheck(new ThemeStartRunnable(themeStartRunnable));
                return;
            }
            case 1: {
                FirstSetupCompletedActivity action = (FirstSetupCompletedActivity) this.target;
                int b = FirstSetupCompletedActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");

                AnalyticsLogger logClickEventFinishSetupFirstUsing = AnalyticsLogger.instance;
                logClickEventFinishSetupFirstUsing.logEvent(action, "event_click_finish_setup_first_using", null);

                AdCompletionRunnable adCompletionRunnable = new AdCompletionRunnable(action);

                // The AdManager is created on first use with this activity and a null second
                // argument, then reused from its static instance.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(action, null);
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);

                InterstitialManager interstitialManager = adManager.getInterstitialManager();
                Objects.requireNonNull(interstitialManager);
                // c becomes 1 only when the interstitial manager already holds a loaded
                // "full_splash" ad; a key present in loadedAds leads to the direct show.
                boolean hasLoadedAd = interstitialManager.loadedAds.containsKey("full_splash");
                if (hasLoadedAd) {
                    c = 1;
                }
                else {
                    AdRegistry adRegistry = (AdRegistry) adManager.adRegistry.getValue();
                    // requireNonNull throws NullPointerException if the registry value is null,
                    // before the pool is checked.
                    Objects.requireNonNull(adRegistry);
                    // When nothing is loaded, c is 0 and the dialog path is used; a pool entry is
                    // not a loaded ad.
                    if (!adRegistry.adPool.containsKey("full_splash")) {
                        c = 0;
                    }
                    else {
                        AdPoolEntry   adPoolEntry = (AdPoolEntry) adRegistry.adPool.get("full_splash");
                        if (adPoolEntry   == null) {
                            c = 0;
                        }
                        else {
                            c = 0;
                        }
                    }
                }
                // Both paths get the same ad key and the same AdCompletionRunnable, so the
                // follow-up action is the same either way.
                if (c != 0) {
                    adManager.getInterstitialManager().showDirectAd(action, "full_splash", false, adCompletionRunnable);
                    return;
                }
                adManager.showInterstitialWithDialog(action, true, "full_splash", adCompletionRunnable);
                return;
            }
            default: {
                WatchRewardVideoDialogFragment mOnWatchCallback = (WatchRewardVideoDialogFragment) this.target;
                c = WatchRewardVideoDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mOnWatchCallback, "this$0");
                AnalyticsLogger logClickEventWatchVideo = AnalyticsLogger.instance;
                Context requireContext2 = mOnWatchCallback.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                logClickEventWatchVideo.logEvent(requireContext2, "event_click_watch_video", null);
                // onWatchCallback may be null, so it is invoked only when set; the dialog is
                // dismissed either way.
                Function0<Unit> button = mOnWatchCallback.onWatchCallback;
                if (button != null) {
                    button.invoke();
                }
                mOnWatchCallback.dismiss();
            }
        }
        return;
    }
}
