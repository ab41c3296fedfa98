package app.overlay

import analytics.AnalyticsLogger
import android.view.View
import android.widget.Toast
import app.lock.data.LockedAppEntity
import com.belsatec.applock.free.protector.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/** Locks the suggested app (stored by package name) and closes the card. */
class LockClickListener(private val packageName: String?, private val overlay: SuggestLockOverlay) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsLogger.instance.logEvent(overlay.context, "event_click_lock_suggest_locking", null)
        packageName?.let { pkg ->
            Completable.fromAction { overlay.dao.insert(LockedAppEntity(pkg)) }
                .subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
            val pm = overlay.context.packageManager
            val label = try { pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)) } catch (e: Exception) { pkg }
            Toast.makeText(overlay.context, overlay.context.getString(R.string.app_has_been_lock_text, label), Toast.LENGTH_SHORT).show()
        }
        overlay.removeOverlay()
    }
}
