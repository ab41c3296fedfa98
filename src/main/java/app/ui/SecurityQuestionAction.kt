/*
 * A Runnable that starts the security-question activity from the settings fragment.
 */
package app.ui

import android.content.Intent
import app.settings.SettingsFragment
import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity

/** Kind 2, after the settings ad: opens the security-question screen. */
class SecurityQuestionAction(private val fragment: SettingsFragment, private val kind: Int) : Runnable {
    override fun run() {
        // context is null once the fragment has detached, so a late run returns quietly instead of
        // throwing in startActivity.
        val context = fragment.context ?: return
        fragment.startActivity(Intent(context, SecurityQuestionActivity::class.java))
    }
}
