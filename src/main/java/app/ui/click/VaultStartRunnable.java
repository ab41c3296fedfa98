/*
 * A Runnable that opens the hidden-media activity, with the home fragment as the starter.
 */
package app.ui.click;

import android.content.Intent;

import com.belsatec.hide.module.MainHideActivity;

import features.FeatureFragment;

/**
 * Opens the photo/video vault (MainHideActivity) from the home page.
 */
public final class VaultStartRunnable implements Runnable {
    public final FeatureFragment owner;

    public VaultStartRunnable(FeatureFragment mOwner) {
        owner = mOwner;
    }

    @Override
    public final void run() {
        // This throws IllegalStateException through requireContext if the fragment has detached
        // before the runnable runs.
        owner.startActivity(new Intent(owner.requireContext(), MainHideActivity.class));
    }
}
