/*
 * Kind 0 opens RecommendationActivity from a FeatureFragment target; other kinds invoke a
 * Function0 target. The cast in each branch requires the target to match its kind.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belsatec.applock.free.protector.ui.recommendation.RecommendationActivity;

import features.FeatureFragment;

import kotlin.jvm.internal.Intrinsics;

import app.lock.ui.PatternOverlayView;

import kotlin.jvm.functions.Function0;

public final class RecommendationClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public RecommendationClickListener(Object mTarget, int kind) {
        this.kind = kind;
        this.target = mTarget;
    }

    @Override
    public final void onClick(View btnClick) {
        switch (this.kind) {
            case 0: {
                // The cast to FeatureFragment checks the target type although only Fragment
                // methods are used; requireContext needs the fragment attached.
                Fragment mFragment = (FeatureFragment) this.target;
                int c = FeatureFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mFragment, "this$0");
                mFragment.startActivity(new Intent(mFragment.requireContext(), RecommendationActivity.class));
                return;
            }

            default: {
                Function0 mOnClick = (Function0) this.target;
                int i = PatternOverlayView.DEFAULT_STYLE;
                // A null callback fails this check, with "$onClick" in the message, before invoke.
                Intrinsics.checkNotNullParameter(mOnClick, "$onClick");
                mOnClick.invoke();
                return;
            }
        }
    }
}
