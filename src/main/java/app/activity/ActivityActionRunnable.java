/*
 * Runnable that performs one of two UI actions on the activity it was given, chosen by the kind
 * code fixed at construction. Kind 0 moves the test-suite activity's wrapped view c into
 * mContainer; any other kind advances the remove-ads screen's pager.
 */
package app.activity;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity;

public final class ActivityActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The activity must be a TestSuiteActivity when kind is 0 and a RemoveAdsActivity otherwise,
     * or the cast in run throws ClassCastException.
     */
    public ActivityActionRunnable(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TestSuiteActivity activity = (TestSuiteActivity) target;
                // Attach the web view once it has no parent
                if (activity.mWebViewWrapper.c.getParent() == null) {
                    // Adding a view that already has a parent makes addView throw
                    // IllegalStateException, so the parent check above lets a repeated run pass
                    // without effect.
                    RelativeLayout container = activity.mContainer;
                    container.removeView(activity.mWebViewWrapper.b);
                    activity.mContainer.addView(activity.mWebViewWrapper.c, TestSuiteActivity.a());
                    activity.mWebViewWrapper.a();
                }
                return;
            }
            default: {
                RemoveAdsActivity activity = (RemoveAdsActivity) target;
                ViewPager2 pager = activity.binding.viewPager;
                int page = activity.getCurrentPage();
                // The stored counter is bumped before the pager moves, but the item shown uses the
                // value read first: a page of 5 stores 6 and selects item 1.
                activity.setCurrentPage(page + 1);
                activity.getAdapter();
                // Cycle through the four pages
                pager.setCurrentItem(page % 4);
                return;
            }
        }
    }
}
