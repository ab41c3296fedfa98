/*
 * The kind picks the action. Kind 0 treats target as a FeatureFragment and opens
 * RecommendationActivity; any other kind treats target as a ChangeIconActivity and calls its
 * onBackPressed. The target's type must match its kind, or the cast throws ClassCastException.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.belsatec.applock.free.protector.ui.recommendation.RecommendationActivity;
import com.belsatec.applock.free.protector.ui.settings.ChangeIconActivity;


import features.FeatureFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeIconClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public ChangeIconClickListener(Object mTarget, int kind) {
        this.kind = kind;
        this.target = mTarget;
    }

    @Override
    public final void onClick(View btnClick) {
        switch (this.kind) {
            case 0: {
                FeatureFragment b    = (FeatureFragment) this.target;
                int             test = FeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // requireContext needs the fragment to be attached, so the click must arrive while
                // it is.
                b.startActivity(new Intent(b.requireContext(), RecommendationActivity.class));
                return;
            }

            default: {
                ChangeIconActivity          tag  = (ChangeIconActivity) target;
                Intrinsics.checkNotNullParameter(tag, "this$0");
                tag.onBackPressed();
                return;
            }
        }
    }
}
