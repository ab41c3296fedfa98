package selection

import android.view.View
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity
import ui.main.PanelState

/**
 * The back arrow of the search bar: closes the search and clears the query (system back is off on
 * this screen).
 */
class BackClickListener(private val activity: SelectAppsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.panelState.value = PanelState.COLLAPSE
        activity.viewModel.searchQuery.value = ""
    }
}
