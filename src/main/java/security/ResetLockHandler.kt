package security

import android.view.View
import app.misc.CoroutineUtils
import app.ui.clicks.UnlockDialog

/**
 * Unlock-all: after the confirmation dialog every locked app is unlocked.
 */
class ResetLockHandler(val fragment: SecurityFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = UnlockDialog()
        dialog.onButtonClick = {
            CoroutineUtils.launchOn(fragment.viewModel.scope) { fragment.viewModel.unlockAll() }
        }
        dialog.show(fragment.childFragmentManager, null)
    }
}
