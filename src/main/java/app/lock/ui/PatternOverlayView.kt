/*
 * Lock-screen overlay that inflates a day or night layout, shows the locked app's icon and label,
 * and collects a drawn pattern, which it passes out through onPatternComplete via a
 * PatternListener registered at construction. Callers wire the biometric and remove-ads buttons
 * with click lambdas, toggle the error and fingerprint texts, and apply a ThemeItem's colours and
 * background. NativeLockAds decides whether an ad is shown, and that in turn sets whether the logo
 * shows.
 */
package app.lock.ui

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.NativeLockAds
import com.veltelix.ads.NativeAdView
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.customviews.patternlockview.PatternLockView
import com.belsatec.applock.free.protector.service.AppLockerService
import androidx.core.content.ContextCompat
import concurrent.animateView
import theme.ThemeItem

class PatternOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var onPatternComplete: ((pattern: List<PatternLockView.Dot>) -> Unit)? = null

    /**
     * Each accessor calls findViewById anew on every use, and the !! throws NullPointerException
     * if the inflated layout lacks that id, so the day and night layouts must both contain every
     * id used.
     */
    private val layoutBackground: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.layoutOverlayMain)!!
    private val patternLockView: PatternLockView get() = findViewById<PatternLockView>(R.id.patternLockView)!!
    private val textError: TextView get() = findViewById<TextView>(R.id.textError)!!
    private val buttonShowScanFingerprint: ImageView get() = findViewById<ImageView>(R.id.buttonShowScanFingerprint)!!
    private val buttonRemoveAds: ImageView get() = findViewById<ImageView>(R.id.buttonRemoveAds)!!
    private val iconLogo: ImageView get() = findViewById<ImageView>(R.id.iconLogo)!!
    private val nativeAdView: NativeAdView get() = findViewById<NativeAdView>(R.id.nativeAdView)!!
    private val banner: FrameLayout get() = findViewById<FrameLayout>(R.id.banner)!!
    private val imageView: ImageView get() = findViewById<ImageView>(R.id.imageView)!!
    private val textTitle: TextView get() = findViewById<TextView>(R.id.textTitle)!!
    private val tvAuthFingerNotification: TextView get() = findViewById<TextView>(R.id.tvAuthFingerNotification)!!

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }

    init {
        // The night layout is used when the theme flag is set or selectedTheme is non-null; the
        // day layout only when neither holds.
        if (context.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getBoolean("KEY_THEME_MODE", false)) {
            inflate(context, R.layout.view_pattern_overlay_night, this)
        } else {
            if (MainApplication.selectedTheme == null) {
                inflate(context, R.layout.view_pattern_overlay, this)
            } else {
                inflate(context, R.layout.view_pattern_overlay_night, this)
            }
        }
        // The remove-ads button starts hidden whichever layout was inflated; nothing in this class
        // makes it visible again.
        buttonRemoveAds.visibility = View.GONE

        // This has to run after inflate, because patternLockView is looked up among the inflated
        // children.
        patternLockView.patternListeners.add(PatternListener(this))
    }

    /**
     * Clears the drawn pattern and hides the error with INVISIBLE rather than GONE, so the text
     * keeps its space and the layout does not shift.
     */
    fun resetWithHiddenError() {
        with(patternLockView) {
            clear()
        }
        with(textError) {
            visibility = View.INVISIBLE
            animateView(this)
        }
    }

    /**
     * Uses the same clearing as resetWithHiddenError, but shows the error instead, so the user can
     * redraw at once.
     */
    fun showPatternError() {
        with(patternLockView) {
            clear()
        }
        textError.apply {
            visibility = View.VISIBLE
            animateView(this)
        }
    }

    fun clearError() {
        textError.visibility = View.INVISIBLE
    }

    /**
     * Wipes any pattern left from an earlier display each time the overlay is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        patternLockView.clear()
    }

    /**
     * The logo is hidden when NativeLockAds reports it showed an ad in nativeAdView or banner, and
     * shown otherwise.
     */
    fun updateLogoVisibility(service: AppLockerService) {
        if (NativeLockAds.showNativeLock(service, nativeAdView, banner)) {
            iconLogo.visibility = View.GONE
        } else {
            iconLogo.visibility = View.VISIBLE
        }
    }

    /**
     * If the package is missing, the exception is printed and the views keep their earlier
     * content. If only the info lookup fails, the new icon is already set but the old label stays.
     */
    fun setAppPackageName(appPackageName: String) {
        try {
            val packageManager = context.packageManager
            val applicationIcon = packageManager.getApplicationIcon(appPackageName)
            imageView.setImageDrawable(applicationIcon)
            val applicationInfo = packageManager.getApplicationInfo(appPackageName, 0)
            textTitle.text = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    fun setHiddenDrawingMode(inStealthMode: Boolean) {
        patternLockView.setInStealthMode(inStealthMode)
    }

    fun hideAds() {
        banner.visibility = View.GONE
        nativeAdView.visibility = View.GONE
    }

    fun setupBiometricPrompt(onClickButtonShowBiometricDialog: (() -> Unit)) {
        buttonShowScanFingerprint.setOnClickListener { onClickButtonShowBiometricDialog() }
    }

    fun setOnButtonRemoveAdsClick(onClick: (() -> Unit)) {
        buttonRemoveAds.setOnClickListener { onClick() }
    }

    fun setVisibleBiometricPrompt(isVisible: Boolean) {
        buttonShowScanFingerprint.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null message falls back to the default touch-ID string; the text is set even when the view
     * is being hidden.
     */
    fun showFingerprintNotification(isVisible: Boolean, message: String? = null) {
        tvAuthFingerNotification.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvAuthFingerNotification.text = message ?: resources.getString(R.string.touch_id_to_open_title)
    }

    /**
     * All three dot states take the same dotColorResId colour, so normal, wrong and correct dots
     * look alike. Whichever of this and updateLogoVisibility runs last decides whether the logo is
     * visible.
     */
    fun setThemeBackground(theme: ThemeItem) {
        layoutBackground.setBackgroundResource(theme.backgroundResId())
        patternLockView.setNormalStateColor(ContextCompat.getColor(context, theme.dotColorResId()))
        patternLockView.setWrongStateColor(ContextCompat.getColor(context, theme.dotColorResId()))
        patternLockView.setCorrectStateColor(ContextCompat.getColor(context, theme.dotColorResId()))
        patternLockView.setLineColor(ContextCompat.getColor(context, theme.lineColorResId()))
        textTitle.setTextColor(ContextCompat.getColor(context, theme.textColorResId()))
        textError.setTextColor(ContextCompat.getColor(context, theme.textColorResId()))
        iconLogo.visibility = if (theme.showsLogo()) View.VISIBLE else View.GONE
    }
}
