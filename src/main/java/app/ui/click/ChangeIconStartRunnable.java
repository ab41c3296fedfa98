/*
 * A Runnable that opens the icon-change screen, using the home fragment to start the activity.
 */
package app.ui.click;

import android.content.Intent;

import com.belsatec.applock.free.protector.ui.settings.ChangeIconActivity;

import features.FeatureFragment;

/**
 * Opens ChangeIconActivity from the home page.
 */
public final class ChangeIconStartRunnable implements Runnable {
    public final FeatureFragment owner;

    public ChangeIconStartRunnable(FeatureFragment mOwner) {
        owner = mOwner;
    }

    @Override
    public final void run() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        owner.startActivity(new Intent(owner.requireContext(), ChangeIconActivity.class));
    }
}
