package mainscreen

import android.view.View
import com.belsatec.applock.free.protector.ui.main.MainActivity
import ui.main.PanelState

/** The search image of the lock list page: opens the search panel. */
class ThirdImageClickListener(private val activity: MainActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.setPanelState(PanelState.EXPAND)
    }
}
