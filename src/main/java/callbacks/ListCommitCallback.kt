package callbacks

import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity

/**
 * Runs once the full app list is on screen: back to its top.
 */
class ListCommitCallback(private val activity: SelectAppsActivity, private val type: Int) : Runnable {
    override fun run() {
        activity.binding.recyclerAll.scrollToPosition(0)
    }
}
