package security

import android.view.View

/** The list's action button: unlock all, with the same confirmation as the unlock-all text. */
class UnlockAllClickListener(val fragment: SecurityFragment) : View.OnClickListener {
    override fun onClick(v: View?) = ResetLockHandler(fragment).onClick(v)
}
