/*
 * Runnable that closes a screen, chosen by the kind code given at construction. Kind 0 finishes
 * the test-suite activity outright; any other kind treats the target as the photo fragment and
 * either clears its selection or finishes its host activity.
 */
package app.activity;

import android.app.Activity;
import android.view.View;

import app.databinding.MainLayoutBase;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.belsatec.hide.module.ui.photo.GalneZoFragment;

public final class CloseActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CloseActionRunnable(Object previewTarget, int kind) {
        this.kind = kind;
        this.target = previewTarget;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Activity activity = (TestSuiteActivity) target;
                activity.finish();
                return;
            }
            default: {
                GalneZoFragment fragment = (GalneZoFragment) target;
                View closeButton = ((MainLayoutBase) fragment.getBinding()).closeButton;
                // A visible close button is handled by the fragment; otherwise leave the screen
                if (closeButton.getVisibility() == View.VISIBLE) {
                    fragment.clearSelection();
                } else {
                    // getActivity returns null once the fragment is detached, so the null check
                    // turns a late run into a no-op instead of a crash.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
        }
    }
}
