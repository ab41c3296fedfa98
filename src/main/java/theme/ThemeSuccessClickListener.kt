package theme

import android.view.View

/** Close icon of the theme-unlocked dialog: dismisses it without applying the theme. */
class ThemeSuccessClickListener(private val dialog: UnlockSuccessDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
