/*
 * A click logs an analytics event and then, if a package name is set, saves it as locked. It also
 * opens the main activity with the lock-suggest action and the package as an extra. The card is
 * removed whether or not a name is set.
 */
package app.overlay

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import app.lock.data.LockedAppEntity
import com.belsatec.applock.free.protector.ui.main.MainActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/** Locks the suggested app (stored by package name) and closes the card. */
class LockClickListener(private val packageName: String?, private val overlay: SuggestLockOverlay) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.instance.logEvent(overlay.context, "event_click_lock_suggest_locking", null)
        packageName?.let { pkg ->
            Completable.fromAction { overlay.dao.insert(LockedAppEntity(pkg)) }
                .subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
            // The activity starts at once without waiting for the insert. FLAG_ACTIVITY_NEW_TASK
            // lets startActivity work from the overlay's context even when that context is not an
            // activity.
            overlay.context.startActivity(Intent(overlay.context, MainActivity::class.java).setAction("ACTION_LOCK_SUGGEST_APP")
                .putExtra("EXTRA_PACKAGE_NAME", pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        overlay.removeOverlay()
    }
}
