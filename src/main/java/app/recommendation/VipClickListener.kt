/*
 * A single stateless shared listener that starts the remove-ads activity from the clicked view's
 * own context.
 */
package app.recommendation

import android.content.Intent
import android.view.View
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity

/** Last card: opens the remove-ads (VIP) screen. */
object VipClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity(Intent(view.context, RemoveAdsActivity::class.java))
    }
}
