/*
 * Runs the app lock as a foreground service. onCreate injects the fields, registers the auth and
 * install receivers, subscribes to the locked-app list and to pattern checks, then starts a
 * main-thread polling loop. Each update() tick compares the foreground package with lockedPackages
 * and shows or removes the overlay; the overlay's PIN, pattern or fingerprint result ends in
 * unlock() or onFailure(). lockedPackage, validatedPackage and currentPackage decide when an app
 * is covered again.
 */
package com.belsatec.applock.free.protector.service

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import compat.ReceiverCompat
import app.lock.data.LockedAppDao
import app.lock.pin.LockScreenView
import app.lock.ui.PatternOverlayView
import app.locker.tasks.AuthenticateBroadcaster
import app.locker.tasks.LockedAppsUpdater
import app.locker.tasks.LockerServiceStarter
import app.locker.tasks.PackageNameSelector
import app.locker.tasks.PatternDrawHandler
import app.locker.tasks.PermissionNotifier
import app.locker.tasks.PinEnterHandler
import app.locker.tasks.RemoveAdsLauncher
import app.lockstate.LockScreenHelper
import app.overlay.SuggestLockOverlay
import app.lockstate.LockStateTracker
import app.pin.data.PinDao
import app.usage.AppUsageTracker
import app.usage.MostUsedApp
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.remindintrudernotification.NotificationPublisher
import com.belsatec.applock.free.protector.ui.TransparentActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import notification.NotificationChannelHelper
import pattern.PatternDot
import pattern.PatternHandler
import javax.inject.Inject

/**
 * The app locker: runs in the foreground, watches the foreground app and covers a locked app with
 * the lock overlay of the stored lock type until the right pattern, PIN or fingerprint is given.
 */
class AppLockerService : Service() {

    @Inject
    lateinit var notificationChannelHelper: NotificationChannelHelper

    @Inject
    lateinit var lockStateTracker: LockStateTracker

    @Inject
    lateinit var lockScreenHelper: LockScreenHelper

    @Inject
    lateinit var lockedAppDao: LockedAppDao

    @Inject
    lateinit var patternHandler: PatternHandler

    @Inject
    lateinit var pinDao: PinDao

    @Inject
    lateinit var appUsageTracker: AppUsageTracker

    @Inject
    lateinit var appLockerPreferences: AppLockerPreferences

    @JvmField
    var mostUsedApps: List<MostUsedApp> = emptyList()

    /**
     * Read on each tick; the locked-app subscription delivers on the main thread too.
     */
    val lockedPackages: MutableSet<String> = HashSet()
    /**
     * Hot and without replay: a pattern pushed while no subscription is active is lost.
     */
    val patternEvents: PublishSubject<List<PatternDot>> = PublishSubject.create()

    /**
     * Main-looper handler: ticks and the work onPinChecked posts run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val updater = LockerServiceStarter(this)
    private val disposables = CompositeDisposable()
    /**
     * Gates update(); a tick already posted when it turns false returns at once and posts no next
     * one.
     */
    private var running = false
    /**
     * null until the first tick, so that tick always calls PermissionNotifier; afterwards it is
     * called only when the answer changes.
     */
    private var permissionNeeded: Boolean? = null

    /** The package behind the overlay, and the one unlocked until it leaves the foreground. */
    var lockedPackage: String? = null
    var validatedPackage: String? = null
    var currentPackage: String? = null
    /**
     * Wrong tries since the current overlay went up; showLock resets it to 0.
     */
    var failCount = 0
    var patternOverlay: PatternOverlayView? = null
    var lockScreenView: LockScreenView? = null

    private val authReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // AUTH_RECEIVER carries the fingerprint result string in AUTH_EXTRA.
            when (intent.action) {
                "ONCREATE_SUCCESS" -> AuthenticateBroadcaster(this@AppLockerService).invoke()
                "AUTH_RECEIVER" -> onFingerprintResult(intent.getStringExtra("AUTH_EXTRA"))
            }
        }
    }

    /** A newly installed app gets the "lock this app?" card when the setting is on. */
    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // For package data the scheme-specific part is the package name; a broadcast without
            // data is ignored.
            val pkg = intent.data?.schemeSpecificPart ?: return
            // EXTRA_REPLACING is true for updates, so only first installs prompt.
            if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) && appLockerPreferences.isPromptLockNewlyApp()) {
                SuggestLockOverlay(this@AppLockerService, pkg, lockedAppDao, false).addOverlay()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // A service has the platform's default theme; the lock overlays need the app's.
        setTheme(R.style.AppTheme)
        (application as? dagger.android.HasAndroidInjector)?.androidInjector()?.inject(this)
        notificationChannelHelper.createNotificationChannel2()
        // startForeground needs a non-zero id; calling it here puts the service in the foreground
        // before any start command.
        startForeground(NOTIFICATION_ID, buildNotification())
        val filter = IntentFilter().apply {
            addAction("ONCREATE_SUCCESS")
            addAction("AUTH_RECEIVER")
        }
        // The flag goes to the platform call from API 33, and through ReceiverCompat before that;
        // either way other apps cannot reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(authReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else ReceiverCompat.registerReceiver(this, authReceiver, filter, ReceiverCompat.RECEIVER_NOT_EXPORTED)
        // Package broadcasts carry a data URI, so the filter must name the package scheme to
        // match.
        registerReceiver(packageReceiver, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") })
        // The intruder reminder (NotificationPublisher) comes once a day; the same alarm is replaced on each start.
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setInexactRepeating(AlarmManager.RTC,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 0,
                Intent(this, NotificationPublisher::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        val lockedApps = LockedAppsUpdater(this)
        // The DAO query runs on an io thread and results are handled on the main thread; an error
        // is printed and ends the subscription.
        disposables.add(lockedAppDao.observeLockedApps().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ lockedApps.invoke(it) }, { it.printStackTrace() }))
        // Each drawn pattern is compared by == with the latest stored pattern mapped through
        // PackageNameSelector; withLatestFrom drops drawings made before the stored stream first
        // emits.
        disposables.add(patternEvents.withLatestFrom(patternHandler.patterns().map { PackageNameSelector.invoke(it) }
            .toObservable(), { drawn, stored -> drawn == stored })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPatternChecked(it) }, { it.printStackTrace() }))
        // Starts the loop last, after the receivers and subscriptions are in place.
        updateServiceState(this, true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Re-posts the notification on every start; START_STICKY asks the system to recreate the
        // service after it is killed.
        startForeground(NOTIFICATION_ID, buildNotification())
        return START_STICKY
    }

    private fun buildNotification(): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_round_lock_24px)
            .setContentTitle(getString(R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()

    fun notificationHelper(): NotificationChannelHelper = notificationChannelHelper

    /** One tick: compare the foreground app with the locked ones, then post the next tick. */
    fun update() {
        if (!running) return
        val needed = lockScreenHelper.isPermissionNeeded()
        if (needed != permissionNeeded) {
            permissionNeeded = needed
            PermissionNotifier(this).invoke(needed)
        }
        val foreground = lockStateTracker.foregroundPackage()
        // A null or unchanged foreground does nothing, so an app is checked only when it comes to
        // the front.
        if (foreground != null && foreground != currentPackage) {
            currentPackage = foreground
            val usage = appUsageTracker
            disposables.add(Flowable.fromCallable { usage.recordUsage(foreground) }
                .subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
            // Leaving the unlocked app clears it: unlock A, switch to B and validatedPackage
            // becomes null, so returning to A covers it again.
            if (foreground != validatedPackage) validatedPackage = null
            // This app is never covered, and while it is in front the overlay stays, so the
            // fingerprint screen leaves the lock in place.
            if (foreground != packageName && foreground in lockedPackages && foreground != validatedPackage) {
                showLock(foreground)
            } else if (lockedPackage != null && foreground != lockedPackage && foreground != packageName) {
                removeOverlays()
            }
        }
        // updateServiceState clears any pending tick first, so only one chain of ticks runs.
        handler.postDelayed(updater, 300L)
    }

    /**
     * Full-screen, translucent window above other apps; without FLAG_NOT_FOCUSABLE or
     * FLAG_NOT_TOUCHABLE it takes touches and key focus from the app beneath.
     */
    private fun overlayParams(): WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT
    )

    /** Covers the app with the overlay of the stored lock type (1 = PIN, else pattern). */
    fun showLock(pkg: String) {
        // Removing first keeps one overlay at a time and resets lockedPackage, which is then set
        // to the new package.
        removeOverlays()
        lockedPackage = pkg
        failCount = 0
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The fingerprint prompt is offered only with the setting on and API 28 or higher.
        val fingerprint = appLockerPreferences.isBiometricEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        val view: View = if (appLockerPreferences.getLockType() == 1) {
            LockScreenView(this).also {
                it.setAppPackageName(pkg)
                MainApplication.selectedTheme?.let { theme -> it.setThemeBackground(theme) }
                it.updateLogoVisibility(this)
                it.setVisibleBiometricPrompt(fingerprint)
                it.setupBiometricPrompt { startFingerprint() }
                it.setOnButtonRemoveAdsClick { RemoveAdsLauncher(this).invoke() }
                it.onPinEntered = { pin -> PinEnterHandler(this).invoke(pin) }
                lockScreenView = it
            }
        } else {
            PatternOverlayView(this).also {
                it.setAppPackageName(pkg)
                MainApplication.selectedTheme?.let { theme -> it.setThemeBackground(theme) }
                it.setHiddenDrawingMode(false)
                it.updateLogoVisibility(this)
                it.setVisibleBiometricPrompt(fingerprint)
                it.setupBiometricPrompt { startFingerprint() }
                it.setOnButtonRemoveAdsClick { RemoveAdsLauncher(this).invoke() }
                it.onPatternComplete = { pattern -> PatternDrawHandler(this).invoke(pattern) }
                patternOverlay = it
            }
        }
        // For TYPE_APPLICATION_OVERLAY the app must hold the draw-over-other-apps permission, or
        // addView throws.
        windowManager.addView(view, overlayParams())
    }

    private fun startFingerprint() {
        startActivity(Intent(this, TransparentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun onFingerprintResult(result: String?) {
        // Only AUTH_NOT_RECOGNIZE counts as a wrong try; AUTH_OVER_TIME only shows its message,
        // and a null or other result changes nothing.
        when (result) {
            "AUTH_SUCCESS" -> unlock()
            "AUTH_NOT_RECOGNIZE" -> {
                patternOverlay?.showFingerprintNotification(true, getString(R.string.scan_finger_print_to_login_text))
                lockScreenView?.showFingerprintHint(true, getString(R.string.scan_finger_print_to_login_text))
                onFailure()
            }
            "AUTH_OVER_TIME" -> {
                patternOverlay?.showFingerprintNotification(true, getString(R.string.over_wrong_time_finger_scan_text))
                lockScreenView?.showFingerprintHint(true, getString(R.string.over_wrong_time_finger_scan_text))
            }
        }
        // Sent for every result, null included, and limited to this app's package.
        sendBroadcast(Intent("FinishTransparentActivity").setPackage(packageName))
    }

    fun onPatternChecked(matched: Boolean) {
        if (matched) unlock() else {
            patternOverlay?.showPatternError()
            onFailure()
        }
    }

    /** Called by PinEnterHandler, possibly off the main thread. */
    fun onPinChecked(matched: Boolean) {
        handler.post {
            if (matched) unlock() else {
                lockScreenView?.showError()
                onFailure()
            }
        }
    }

    /** Counts a wrong try; at the chosen number with capture on, the intruder photo is taken. */
    private fun onFailure() {
        failCount++
        val times = resources.getStringArray(R.array.intruder_times)
        // The entry at the stored index is read as a number; an index out of range or a
        // non-numeric entry gives 3.
        val limit = times.getOrNull(appLockerPreferences.intruderTimesIndex())?.toIntOrNull() ?: 3
        // == rather than >=, so with a limit of 3 the third wrong try starts CameraService and the
        // fourth does not.
        if (appLockerPreferences.isCameraEnabled() && failCount == limit) {
            startService(CameraService.getStartIntent(this, lockedPackage ?: packageName))
        }
    }

    private fun unlock() {
        // removeOverlays nulls lockedPackage, so it is copied into validatedPackage first; the
        // next tick then leaves that app uncovered.
        validatedPackage = lockedPackage
        removeOverlays()
    }

    /** Removes the overlay without counting a failure. */
    fun stopLocking() {
        // validatedPackage and currentPackage stay, so the app is covered again only after another
        // app comes to the front.
        removeOverlays()
    }

    private fun removeOverlays() {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        listOfNotNull(patternOverlay, lockScreenView).forEach {
            // removeView on a view the window manager does not hold throws, so only attached views
            // are removed.
            if (it.isAttachedToWindow || it.parent != null) windowManager.removeView(it)
        }
        patternOverlay = null
        lockScreenView = null
        lockedPackage = null
    }

    override fun onDestroy() {
        // The loop is stopped first, so no tick runs during teardown.
        running = false
        handler.removeCallbacks(updater)
        removeOverlays()
        disposables.clear()
        unregisterReceiver(authReceiver)
        unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    companion object {
        const val STATE = 0
        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "CHANNEL_ID_APPLOCKER_SERVICE"

        /** Starts or stops watching the foreground app; off also removes the overlays. */
        @JvmStatic
        fun updateServiceState(service: AppLockerService, isRunning: Boolean) {
            // The flag is set first because update() returns at once when it is false; removing
            // the pending tick before update() posts a new one keeps a second call with true from
            // doubling the polling.
            service.running = isRunning
            service.handler.removeCallbacks(service.updater)
            if (isRunning) service.update() else service.removeOverlays()
        }
    }
}
