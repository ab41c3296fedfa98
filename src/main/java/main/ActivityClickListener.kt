package main

import android.app.Activity
import android.view.View

/**
 * A click that acts on its activity. Kind 1 closes it (the remove-ads screen's close image).
 */
class ActivityClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            activity.finish()
        }
    }
}
