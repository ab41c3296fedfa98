/*
 * Builds a full-screen system overlay that suggests locking an app and logs an analytics event
 * when created. The init block fills the inflated view with the app's label and icon, or with
 * generic text and a lock icon when no package name is given. It also wires the exit and lock
 * buttons. Callers show the overlay with addOverlay and hide it with removeOverlay, and both
 * swallow any exception. The view is inflated lazily on first access and reused across add and
 * remove calls.
 */
package app.overlay

import analytics.AnalyticsLogger
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.lock.data.LockedAppDao
import com.bumptech.glide.Glide
import com.belsatec.applock.free.protector.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SuggestLockOverlay(
    val context: Context,
    packageName: String?,
    val dao: LockedAppDao,
    isPopular: Boolean
) {
    /**
     * Assigned at the end of init, so addOverlay can rely on it.
     */
    private lateinit var windowManager: WindowManager
    private var layoutParams: LayoutParams? = null
    private val inflaterLazy = lazy(InflaterProvider())
    /**
     * Both lazies are declared before init, so the view access inside init finds them already
     * initialised.
     */
    private val viewLazy = lazy(SuggestViewProvider())

    init {
        if (isPopular) {
            AnalyticsLogger.instance.logEvent(context, "event_show_suggest_locking_popular", null)
        } else {
            AnalyticsLogger.instance.logEvent(context, "event_show_suggest_locking_window", null)
        }

        // The overlay type depends on API level: TYPE_APPLICATION_OVERLAY from Android O onward,
        // TYPE_PHONE before it. The flags keep the window from taking key focus and let touches
        // outside it pass to windows behind.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) LayoutParams.TYPE_APPLICATION_OVERLAY else LayoutParams.TYPE_PHONE,
            LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
        view.findViewById<ImageView>(R.id.buttonExit)!!.setOnClickListener(ExitClickListener(this, 0))

        view.findViewById<TextView>(R.id.buttonLock)!!.setOnClickListener(LockClickListener(packageName, this))

        val title = if (packageName != null) {
            context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA))
        } else {
            context.getString(R.string.new_application_text)
        }
        view.findViewById<AppCompatTextView>(R.id.appTitle)!!.text = title
        // Popular apps get a fixed message; for other apps the title is prepended in bold to the
        // suggestion text.
        view.findViewById<TextView>(R.id.textView)!!.text = if (isPopular) {
            context.getString(R.string.suggest_lock_popular_app_text)
        } else {
            SpannableStringBuilder().apply {
                append(title, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(context.resources.getString(R.string.suggest_lock_app_text))
            }
        }

        // The installed app's icon is loaded from the package manager as a Drawable, with disk
        // caching turned off.
        if (packageName != null) {
            Glide.with(context).asDrawable().load(context.packageManager.getApplicationIcon(packageName))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(view.findViewById<ImageView>(R.id.imageIcon)!!)
        } else {
            Glide.with(context).load(R.drawable.ic_lock).into(view.findViewById<ImageView>(R.id.imageIcon)!!)
        }
        layoutParams?.gravity = Gravity.CENTER
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    fun removeOverlay() {
        // Failures, such as the view not being attached, are caught and ignored, so calling this
        // while hidden does nothing.
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
            view.invalidate()
            (view.parent as ViewGroup).removeAllViews()
        } catch (ignored: Exception) {
        }
    }

    private val view: View
        get() = viewLazy.value

    fun addOverlay() {
        try {
            // Both checks stop the same view from being added twice, which WindowManager would
            // reject.
            if (view.windowToken == null && view.parent == null) {
                windowManager.addView(view, layoutParams)
            }
        } catch (ignored: Exception) {
        }
    }

    private inner class SuggestViewProvider : () -> View {
        override fun invoke(): View {
            return inflaterLazy.value.inflate(R.layout.layout_suggest_locking, null)
        }
    }

    private inner class InflaterProvider : () -> LayoutInflater {
        override fun invoke(): LayoutInflater {
            return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

}
