package startup;

import android.content.Intent;

import com.belsatec.applock.free.protector.ui.intro.IntroActivity;
import com.belsatec.applock.free.protector.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The splash gate run after the ads step: the intro opens once the app list is loaded too (the
 * same gate as ActionRunnable's default kind).
 */
public final class ShowRunnable implements Runnable {
    public final int id;
    public final SplashActivity activity;

    public ShowRunnable(SplashActivity splashActivity, int i) {
        this.activity = splashActivity;
        this.id = i;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.navigateOnLoad) {
            activity.startActivity(new Intent(activity, IntroActivity.class));
            activity.finish();
            return;
        }
        activity.navigateOnLoad = true;
    }
}
