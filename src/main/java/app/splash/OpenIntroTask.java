/*
 * Opens IntroActivity from the splash screen and finishes the splash, but only once the activity's
 * navigateOnLoad flag is already true.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.belsatec.applock.free.protector.ui.intro.IntroActivity;
import com.belsatec.applock.free.protector.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenIntroTask implements Runnable {

    public final SplashActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The same gate as ShowRunnable: the intro opens once the app list is loaded too.
        if (!this.activity.navigateOnLoad) { this.activity.navigateOnLoad = true; return; }
        activity.startActivity(new Intent(activity, IntroActivity.class));
        activity.finish();
    }

    public OpenIntroTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
