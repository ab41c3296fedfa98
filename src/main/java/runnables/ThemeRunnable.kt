package runnables

import android.view.View
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity

/** Kind 2: hides the theme screen's progress overlay before the rewarded video is shown. */
class ThemeRunnable(private val activity: ThemeActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding.listContainer.visibility = View.GONE
    }
}
