/*
 * Runs the given action and then requests a rewarded ad for the reward_theme placement on the
 * given activity, reporting to the stored listener.
 */
package app.ads;

import android.app.Activity;

import app.ads.RewardedAdManager.RewardedListener;

public final class RewardThemeRunnable implements Runnable {

    public final Runnable action;
    public final AdManager management;
    public final Activity activity;
    public final RewardedListener rewardListener;

    public RewardThemeRunnable(Runnable action, AdManager management, Activity activity, RewardedListener rewardListener) {
        this.action = action;
        this.management = management;
        this.activity = activity;
        this.rewardListener = rewardListener;
    }

    @Override
    public final void run() {
        // The action runs first, on the calling thread, before the ad is requested.
        action.run();
        management.showRewardedAd(activity, "reward_theme", rewardListener);
    }
}
