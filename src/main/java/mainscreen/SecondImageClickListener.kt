package mainscreen

import android.view.View
import com.belsatec.applock.free.protector.ui.main.MainActivity
import ui.main.PanelState

/** The close image of the open search panel: back to the collapsed panel, query cleared. */
class SecondImageClickListener(private val activity: MainActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.setPanelState(PanelState.COLLAPSE)
        activity.viewModel.searchQuery.value = ""
    }
}
