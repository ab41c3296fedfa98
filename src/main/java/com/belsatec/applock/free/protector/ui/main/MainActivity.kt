/*
 * Runs the app's main screen: a four-page pager driven by a bottom navigation bar, fragment-result
 * listeners that pass dialog results to handler objects, and a lock gate shown when the app comes
 * back from background. onCreate builds the UI and acts on one-shot intent actions. It also checks
 * permissions and, when an enabled "full_splash" placement exists, attaches the open-app ad
 * managers to the process lifecycle. onResume reads process-wide flags on MainApplication and the
 * companion relockOnResume to decide whether to launch the PIN or overlay validation screen
 * through permissionLauncher. onDestroy detaches the ad observers and advances a recommendation
 * counter in shared preferences.
 */
package com.belsatec.applock.free.protector.ui.main

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import app.listener.BaseVmActivity
import app.ads.AdManager
import app.ads.AdOpenAppHolder
import adconfig.AdConfigHolder
import app.databinding2.MainActivityBaseBinding
import app.ui.clicks.CustomContentDialog
import app.ui.clicks.LockedSuggestAppDialog
import dialog.ExitConfirmDialog
import ui.permission.UsagePermissionDialog
import ui.main.MainViewModel
import ui.main.MainPagerAdapter
import ui.main.PageChangeListener
import ui.main.SelectSecurityTab
import mainscreen.FirstImageClickListener
import mainscreen.SecondImageClickListener
import mainscreen.ThirdImageClickListener
import listener.IntruderResultListener
import androidx.core.content.ContextCompat
import handler.ResultHandler
import handler.SettingsResultListener
import guide.GuideResultListener
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseVmActivity<MainViewModel>() {
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBaseBinding
    lateinit var pagerAdapter: MainPagerAdapter

    companion object {
        /**
         * A single process-wide flag shared by every instance and exposed to Java as a static
         * field; onResume turns a false value back to true, so one false value suppresses exactly
         * one relock.
         */
        @JvmField
        val relockOnResume = AtomicBoolean(true)
    }

    /**
     * Declared as a property so registration happens before the activity is started, which the
     * Activity Result API requires; results go to ResultHandler.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultHandler(this)
    )

    /**
     * Any result other than RESULT_OK, including a cancel from the back key, closes this activity.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            finish()
        }
    }

    // Shows the permission dialog once when usage access or overlay permission is missing
    fun ensurePermissions() {

        // The own package's ApplicationInfo supplies the uid that the app-op check needs; if the
        // lookup fails, usage access counts as missing.
        val hasUsageAccess = try {
            val appInfo: ApplicationInfo =
                packageManager.getApplicationInfo(packageName, 0)
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // From API 29, checkOpNoThrow is deprecated and unsafeCheckOpNoThrow takes its place;
            // neither throws on a denied op, they return a mode.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
            } else {
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    appInfo.uid, appInfo.packageName
                )
            }
            // Only MODE_ALLOWED counts as granted; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
            // give false.
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        val hasOverlay =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // Before API 23 the overlay permission was granted at install, so it is taken as
                // present.
                Settings.canDrawOverlays(this)
            else true

        // Example: usage access granted and overlay denied gives true here, so the dialog appears
        // if the flag is still true. Because the flag lives on MainApplication, once it is cleared
        // later calls from onResume show nothing until something sets it back to true.
        if (!hasUsageAccess || !hasOverlay) {
            if (MainApplication.appOpenAdEnabled.get()) {
                UsagePermissionDialog().show(supportFragmentManager, null)
                MainApplication.appOpenAdEnabled.set(false)

            }
        }
    }

    /**
     * Back never finishes the activity directly; the exit dialog decides instead.
     */
    override fun onBackPressed() {
        val dialog = ExitConfirmDialog(this)
        dialog.show()
        // Width and background are applied after show(), once the dialog's window exists, so it
        // spans the full screen width with a transparent window background.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.bottomNav.run {
            // A null tint list keeps the menu icons' own colors instead of tinting them by
            // selection state.
            itemIconTintList = null
        }

        binding.imageFirst.visibility = View.GONE

        // Each key sends results from child dialogs to its own handler; bound to this lifecycle,
        // results arrive only while the activity is at least started, and the FragmentManager
        // keeps the latest pending result per key until then.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_RESULT_GO_TO_INTRUDER",
            this,
            IntruderResultListener(this)
        )

        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_RESULT_GO_TO_REMOVE_ADS",
            this,
            ResultHandler(this)
        )


        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_RESULT_GO_TO_SETTING",
            this,
            SettingsResultListener(this)
        )

        window?.run {
            @Suppress("DEPRECATION")
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The status bar color only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // set, hence the flag first.
            statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimaryDark)
        }

        binding.viewModel = viewModel
        // Lets LiveData bound in the layout, such as titleVisibility, update the views while this
        // activity is active.
        binding.lifecycleOwner = this

        pagerAdapter = MainPagerAdapter(this)

        binding.viewPager.run {
            // Swiping is off, so pages change only through the bottom nav, which uses indexes 0 to
            // 3; a limit of 4 pages on each side keeps all four pages alive when switching.
            isUserInputEnabled = false
            offscreenPageLimit = 4
            adapter = pagerAdapter
            registerOnPageChangeCallback(PageChangeListener(binding, this@MainActivity))
        }

        // Returning true marks the tapped item as selected; an unknown id returns false and leaves
        // the selection unchanged.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_home -> {
                    binding.viewPager.currentItem = 0
                    true
                }

                R.id.item_locked -> {
                    binding.viewPager.currentItem = 1
                    true
                }

                R.id.item_intruder_selfie -> {
                    binding.viewPager.currentItem = 2
                    true
                }

                R.id.item_browser_protection -> {
                    binding.viewPager.currentItem = 3
                    true
                }

                else -> false
            }
        }

        // The pager and the nav are set together so both start on home.
        binding.viewPager.currentItem = 0
        binding.bottomNav.selectedItemId = R.id.item_home


        binding.imageThird.setOnClickListener(ThirdImageClickListener(this, 0))
        binding.imageSecond.setOnClickListener(SecondImageClickListener(this, 0))

        // The same lock type value picks the validation screen in onResume: 0 for overlay, 1 for
        // PIN.
        viewModel.titleVisibility.value = viewModel.userPreferences.preferences.getLockType()

        binding.imageFirst.setOnClickListener(FirstImageClickListener(this, 0))


        // The action is cleared only inside the manufacturer branch below.
        if (intent?.action == "ACTION_SKIP_LOCK") {
            if (
                "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
            ) {
                val customContentDialog = CustomContentDialog.newInstance(
                    dialogType = "ADDITIONAL_PERMISSION",
                    customContent = {
                        try {
                            val packageName = this@MainActivity.packageName
                            val i = Intent("miui.intent.action.APP_PERM_EDITOR")
                            i.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity"
                            )
                            i.putExtra("extra_pkgname", packageName)
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            this@MainActivity.startActivity(i)
                        } catch (ex: Exception) {
                            val detailsIntent =
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", this@MainActivity.packageName, null)
                                )
                            detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            detailsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            this@MainActivity.startActivity(detailsIntent)
                        }
                    },
                    cancelCallback = null
                )
                customContentDialog.show(
                    supportFragmentManager,
                    "CustomContentDialogFragment"
                )
                // Clearing the action means later reads of this intent in this instance no longer
                // match.
                intent.action = null
            }
        }

        // Jumps to the locked tab and hands the package name to the dialog through its arguments;
        // if the extra is absent, null is passed.
        if (intent?.action == "ACTION_LOCK_SUGGEST_APP") {
            binding.viewPager.currentItem = 1
            binding.bottomNav.selectedItemId = R.id.item_locked

            val packageName = intent?.extras?.getString("EXTRA_PACKAGE_NAME")
            val bottomDialogFragment = LockedSuggestAppDialog()

            val bundle = Bundle().apply {
                putString("EXTRA_PACKAGE_NAME", packageName)
            }
            bottomDialogFragment.arguments = bundle
            bottomDialogFragment.show(supportFragmentManager, "LockedSuggestAppDialogFragment")

            intent.action = null
        }

        ensurePermissions()

        // Creates the config holder on first use. A null config or a missing placement leaves
        // admobNativeConfig null and skips all ad wiring. Example: a "full_splash" list with
        // [disabled, enabled] picks the second entry.
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(this)
        }
        val admobNativeConfig = AdConfigHolder.instance!!.getConfig()?.placements
            ?.get("full_splash")
            ?.firstOrNull { it.enabled }

        if (admobNativeConfig != null) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }
            AdManager.instance!!
            // AdOpenAppHolder.instance and both manager instances must already exist here, or !!
            // throws NullPointerException; isShowing is true while the observers are added and is
            // set back to false at the end.
            AdOpenAppHolder.instance!!.admobOpenAppManager.isShowing = true

            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }
            AdManager.instance!!
            AdOpenAppHolder.instance!!

            // Attach the open-app ad managers to the process lifecycle
            val admobManager = AdmobOpenAppManager.instance!!
            val processLifecycle = ProcessLifecycleOwner.get().lifecycle
            // The process lifecycle tracks the whole app moving to foreground and background, not
            // just this activity. LifecycleRegistry ignores an observer that is already
            // registered, so a second onCreate does not add it twice.
            processLifecycle.addObserver(admobManager)
            val adxManager = AdxOpenAppManager.instance!!
            processLifecycle.addObserver(adxManager)

            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }
            AdManager.instance!!
            AdOpenAppHolder.instance!!.admobOpenAppManager.isShowing = false
        }

        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_RESULT_SHOW_GUIDE_PERMISSION",
            this,
            GuideResultListener(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = AdConfigHolder(this)
        }
        val admobNativeConfig = AdConfigHolder.instance!!.getConfig()?.placements
            ?.get("full_splash")
            ?.firstOrNull { it.enabled }
        if (admobNativeConfig != null) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }
            // The same placement condition as in onCreate decides whether the observers are
            // removed.
            AdManager.instance!!.unregisterLifecycleObservers()
        }

        // Counts up to 3, then starts again from 0
        val userPreferences = viewModel.userPreferences.preferences
        val recommendationCount = userPreferences.sharedPreferences.getInt("KEY_FEATURE_RECOMMENDATION", 0)
        // Sequence across destroys: 0, 1, 2, 3, 0. A configuration change also destroys the
        // activity, so rotation advances it too; apply() writes in the background.
        val nextCount = if (recommendationCount < 3) recommendationCount + 1 else 0
        val editor = userPreferences.sharedPreferences.edit()
        editor.putInt("KEY_FEATURE_RECOMMENDATION", nextCount)
        editor.apply()
    }

    override fun onResume() {
        super.onResume()

        if (MainApplication.backgroundedFlag.get()) {
            // The flag is cleared first, so one return from background triggers at most one gate.
            MainApplication.backgroundedFlag.set(false)

            if (viewModel.userPreferences.isLockEnabled()) {
                // When relockOnResume is false, this one resume is swallowed and the flag is re-armed.
                // The early return also skips ensurePermissions and the initialized dialog below.
                if (!relockOnResume.get()) {
                    relockOnResume.set(true)
                    return
                }
                // Lock types other than 0 or 1 launch nothing but still run ensurePermissions.
                when (viewModel.userPreferences.preferences.getLockType()) {
                    0 -> {
                        // launchPending prevents stacking a second validation screen when one is
                        // already pending.
                        if (!OverlayValidationActivity.launchPending.get()) {
                            permissionLauncher.launch(OverlayValidationActivity.createIntent(this, false))
                        }
                    }
                    1 -> {
                        if (!PinValidationActivity.launchPending.get()) {
                            permissionLauncher.launch(PinValidationActivity.createIntent(this, false))
                        }
                    }
                }
                ensurePermissions()
            }
        }

        // Resetting the flag after show limits the detect-intruder dialog to one showing until
        // something sets it again.
        if (MainApplication.initialized) {
            val lockInfoDialog = CustomContentDialog.newInstance(
                dialogType = "DETECT_INTRUDER",
                customContent = SelectSecurityTab(this),
                cancelCallback = null
            )
            lockInfoDialog.show(supportFragmentManager, "CustomContentDialogFragment")
            MainApplication.initialized = false
        }
    }

    /**
     * Tells the base class which ViewModel type to create for viewModel.
     */
    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java
}
