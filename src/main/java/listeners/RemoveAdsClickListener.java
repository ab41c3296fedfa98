package listeners;

import android.content.Intent;
import android.view.View;

import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens RemoveAdsActivity through the overlay activity's result launcher, so the overlay activity
 * gets a result back when that screen closes, which a plain startActivity would not give.
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final OverlayValidationActivity activity;

    @Override
    public final void onClick(View it) {
        OverlayValidationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getActivityResultLauncher().launch(new Intent(activity, RemoveAdsActivity.class));
    }

    public RemoveAdsClickListener(OverlayValidationActivity activity) {
        this.activity = activity;
    }
}
