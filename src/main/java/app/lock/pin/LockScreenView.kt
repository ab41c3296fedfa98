/*
 * Builds the PIN lock screen. It inflates a day or night layout from a stored preference and the
 * app's selected theme, then links the pin pad to its indicator dots and to a PinEntryListener
 * that reports completed codes through onPinEntered. Child views are not cached: each private
 * property looks its view up with findViewById on every access, and !! throws if the id is absent
 * from the inflated layout. After construction the host configures the screen through the public
 * setters for theme, target app, ads, biometric button and error state. The pin pad is reset each
 * time the view is attached to a window.
 */
package app.lock.pin

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltelix.ads.NativeAdView
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.customviews.pinlockview.IndicatorDots
import com.belsatec.applock.free.protector.customviews.pinlockview.PinLockView
import com.belsatec.applock.free.protector.service.AppLockerService
import app.ads.NativeLockAds
import concurrent.ViewAnimations
import androidx.core.content.ContextCompat
import theme.ThemeItem

class LockScreenView : RelativeLayout {
    var onPinEntered: ((pinCode: String) -> Unit)? = null

    /**
     * The day layout is used only when KEY_THEME_MODE is false and
     * MainApplication.selectedTheme is null. Every other case gets the night layout, so both
     * layouts must hold every id looked up below.
     */
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(ctx, attrs, defStyle) {
        // The mode flag is read once, at construction, so a later change to the preference only
        // affects views created afterwards.
        val pref = ctx.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE)
        if (!pref.getBoolean("KEY_THEME_MODE", false)) {
            if (MainApplication.selectedTheme == null)
                inflate(ctx, R.layout.view_pin_enter, this)
            else
                inflate(ctx, R.layout.view_pin_enter_night, this)
        } else
            inflate(ctx, R.layout.view_pin_enter_night, this)


        // The remove-ads button starts hidden, and no method here makes it visible again.
        buttonRemoveAds.visibility = View.GONE
        pinLock.setPinLockListener(PinEntryListener(this))
        pinLock.indicatorDots = indicatorDots
    }

    private val banner: FrameLayout
        get() = findViewById<FrameLayout>(R.id.banner)!!

    private val buttonRemoveAds: ImageView
        get() = findViewById<ImageView>(R.id.buttonRemoveAds)!!

    private val buttonShowScanFingerprint: ImageView
        get() = findViewById<ImageView>(R.id.buttonShowScanFingerprint)!!

    private val iconLogo: ImageView
        get() = findViewById<ImageView>(R.id.iconLogo)!!

    private val imageView: ImageView
        get() = findViewById<ImageView>(R.id.imageView)!!

    private val indicatorDots: IndicatorDots
        get() = findViewById<IndicatorDots>(R.id.indicatorDots)!!

    private val layoutBackground: ConstraintLayout
        get() = findViewById<ConstraintLayout>(R.id.layoutPinMain)!!

    private val nativeAdView: NativeAdView
        get() = findViewById<NativeAdView>(R.id.nativeAdView)!!

    private val pinLock: PinLockView
        get() = findViewById<PinLockView>(R.id.pinLock)!!

    private val textError: TextView
        get() = findViewById<TextView>(R.id.textError)!!

    private val textTitle: TextView
        get() = findViewById<TextView>(R.id.textTitle)!!

    private val tvAuthFingerNotification: TextView
        get() = findViewById<TextView>(R.id.tvAuthFingerNotification)!!

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs resetPinLockView on every attach, the same call showError makes, so the pad is
        // reset whenever the screen is shown again.
        pinLock.resetPinLockView()
    }

    /**
     * Only attaches the click listener and leaves the button's visibility unchanged.
     */
    fun setOnButtonRemoveAdsClick(onClick: () -> Unit) {
        buttonRemoveAds.setOnClickListener { onClick() }
    }

    /**
     * One theme colour is applied to both the title and the error text, and the theme alone
     * decides whether the logo shows.
     */
    fun setThemeBackground(theme: ThemeItem) {
        layoutBackground.setBackgroundResource(theme.backgroundRes())
        textTitle.setTextColor(ContextCompat.getColor(context, theme.textColorRes()))
        textError.setTextColor(ContextCompat.getColor(context, theme.textColorRes()))
        if (theme.showsLogo())
            iconLogo.visibility = View.VISIBLE
        else
            iconLogo.visibility = View.GONE
    }

    fun setVisibleBiometricPrompt(visible: Boolean) {
        buttonShowScanFingerprint.visibility = if (visible) View.VISIBLE else View.GONE
    }


    fun setupBiometricPrompt(onClickButtonShowBiometricDialog: () -> Unit) {
        buttonShowScanFingerprint.setOnClickListener { onClickButtonShowBiometricDialog() }
    }

    fun hideError() {
        // INVISIBLE keeps the error text's space in the layout, so showing it again in showError
        // does not shift the other views.
        textError.visibility = View.INVISIBLE
    }

    fun updateLogoVisibility(service: AppLockerService) {
        // The logo is hidden when NativeLockAds.showNativeLock returns true for this service and
        // these two views, and shown otherwise.
        if (NativeLockAds.showNativeLock(service, nativeAdView, banner)) {
            iconLogo.visibility = View.GONE
        } else {
            iconLogo.visibility = View.VISIBLE
        }
    }

    fun hideAds() {
        // Only the two ad containers are hidden, and the logo keeps whatever visibility it had.
        banner.visibility = View.GONE
        nativeAdView.visibility = View.GONE
    }

    fun showError() {
        // The pad is reset before the error appears, so the next attempt starts from an empty
        // code.
        pinLock.resetPinLockView()
        textError.visibility = View.VISIBLE
        ViewAnimations.playErrorAnimation(textError)
    }

    fun showFingerprintHint(show: Boolean, text: String? = null) {
        tvAuthFingerNotification.visibility = if (show) View.VISIBLE else View.GONE
        // The text is set even when the hint is hidden. A null text falls back to the
        // touch_id_to_open_title string.
        tvAuthFingerNotification.text = text ?: resources.getString(R.string.touch_id_to_open_title)
    }

    fun setAppPackageName(appPackageName: String) {
        // For an unknown package, both lookups throw NameNotFoundException. The stack trace is
        // printed and the icon and title keep their previous contents.
        try {
            val packageManager = context.packageManager
            val packageIcon = packageManager.getApplicationIcon(appPackageName)
            imageView.setImageDrawable(packageIcon)

            val info = packageManager.getApplicationInfo(appPackageName, 0)
            val appName = packageManager.getApplicationLabel(info).toString()
            textTitle.text = appName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

}
