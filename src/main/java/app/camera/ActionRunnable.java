/*
 * Runs one of four deferred actions on a stored target, chosen by the id given at construction:
 * finishing a capture step, hiding a progress bar, completing the security-question setup, or
 * moving on from the splash screen. The target's type must match the id, because run casts it
 * without checking. Any id other than 0, 1 or 2 falls through to the splash branch.
 */
package app.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.ContentLoadingProgressBar;

import app.ui.listener.SecurityQuestionViewModel;
import kotlin.jvm.internal.Intrinsics;

import applock.model.LockType;

import com.belsatec.applock.free.protector.ui.intro.IntroActivity;
import com.belsatec.applock.free.protector.ui.securityquestion.CreateSecurityQuestionActivity;
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity;
import com.belsatec.applock.free.protector.ui.splash.SplashActivity;

public final class ActionRunnable implements Runnable {
    public final int id;
    /**
     * Each branch casts this to a different type, so it must be the type that branch expects, or
     * run throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ((CaptureResultHandler.SessionState) this.target).step.finish();
                return;
            case 1:
                ContentLoadingProgressBar this$0 = (ContentLoadingProgressBar) this.target;
                int currentApiVersion = 500; // ContentLoadingProgressBar.MIN_DELAY, which is private
                this$0.setVisibility(8);
                return;
            case 2:
                CreateSecurityQuestionActivity this$02 = (CreateSecurityQuestionActivity) this.target;
                int currentApiVersion2 = CreateSecurityQuestionActivity.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SecurityQuestionViewModel viewModel = this$02.getViewModel();
                Bundle extras = this$02.getIntent().getExtras();
                // If the intent has no extras, the value is null. If extras exist but lack the
                // key, it reads as 0. Either way the next line treats it as not 1.
                Integer valueOf = extras != null ? Integer.valueOf(extras.getInt("EXTRA_VALIDATION_TYPE", 0)) : null;
                // A validation type of 1 selects a PIN lock, anything else a pattern lock
                viewModel.getLockType().setValue((valueOf == null || valueOf.intValue() != 1) ? LockType.TYPE_PATTERN : LockType.TYPE_PIN);
                // Opens app selection, then reports -1 (Activity.RESULT_OK) to the caller before
                // closing this screen.
                this$02.startActivity(new Intent(this$02, SelectAppsActivity.class));
                this$02.setResult(-1);
                this$02.finish();
                return;
            default:
                SplashActivity this$03 = (SplashActivity) this.target;
                int currentApiVersion3 = SplashActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The intro opens only on the second call, once both preconditions are met
                if (this$03.navigateOnLoad) {
                    this$03.startActivity(new Intent(this$03, IntroActivity.class));
                    this$03.finish();
                    return;
                }
                // The first call only records that one precondition is met. The next call sees the
                // flag set and navigates.
                this$03.navigateOnLoad = true;
                return;
        }
    }
}
