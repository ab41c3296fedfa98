/*
 * Opens ThemeActivity from the given FeatureFragment. The theme click listeners hand it to
 * launchWithCheck, and requireContext inside run needs the fragment still attached when it runs.
 */
package app.ui.click;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belsatec.applock.free.protector.ui.theme.ThemeActivity;

import features.FeatureFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeStartRunnable implements Runnable {
    public final FeatureFragment owner;

    public ThemeStartRunnable(FeatureFragment mOwner) {
        owner = mOwner;
    }

    @Override
    public final void run() {
        Fragment f  = this.owner;
        int      c1 = FeatureFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(f, "this$0");
        f.startActivity(new Intent(f.requireContext(), ThemeActivity.class));
    }
}
