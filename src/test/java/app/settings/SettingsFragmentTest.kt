/*
 * Exercises the settings page of MainActivity from end to end: its switches, the values they store
 * and the screens its rows open. The first test turns each switch, checks the stored preference
 * and the lock screens that read it, then runs the application's onCreate again to see the stored
 * dark mode applied. The second test clicks each row and checks the intent it starts, including a
 * changed PIN that comes back with RESULT_OK and brings the updated-password toast. Each test
 * opens the page through openSettings, which builds a new activity on every call.
 */
package app.settings

import android.app.Activity
import android.app.Application
import app.pin.data.PinEntity
import app.pin.data.PinMetadata
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.service.AppLockerService
import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import applock.model.AppLockerPreferences
import applock.model.LockType
import beaver.Beaver
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.MyDeviceAdminReceiver
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity
import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.openMainPage
import com.belsatec.applock.free.protector.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    /** MainActivity with its settings page (the last bottom-navigation item) showing. */
    private fun openSettings() = openMainPage<SettingsFragment>(R.id.item_browser_protection)

    @Test
    fun switchesAreStoredAndShownAgainOnANewScreen() {
        val (_, settings) = openSettings()
        val prefs = AppLockerPreferences(app)
        // Uninstall protection: a warning, then the system's device-admin request; the admin
        // receiver's broadcast sets the switch.
        settings.binding.blockDeleteSwitch.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The device-admin request is started only after the warning dialog's positive button.
        val request = shadowOf(settings.requireActivity()).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        // The enabled broadcast is delivered straight to the receiver, since no device admin is
        // really granted in this environment.
        MyDeviceAdminReceiver().onReceive(app, Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED))
        settle()
        assertTrue(prefs.isBlockDelete())

        // Fingerprint starts on, so one click turns it off; lock-newly and dark mode are asserted
        // true after one click each, so they start off.
        assertTrue(settings.binding.fingerprintSwitch.isChecked)
        settings.binding.fingerprintSwitch.performClick()
        settings.binding.lockNewlySwitch.performClick()
        settings.binding.darkModeSwitch.performClick()
        settle()
        assertFalse(prefs.isUsingFingerprint())
        assertTrue(prefs.isPromptLockNewlyApp())
        assertTrue(prefs.isDarkMode())
        // Turning dark mode on changes the app-wide night mode as well as the preference.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // A second openSettings builds a new activity and fragment, so these switches are read
        // back from storage.
        val again = openSettings().second.binding
        assertFalse(again.fingerprintSwitch.isChecked)
        assertTrue(again.lockNewlySwitch.isChecked)
        assertTrue(again.darkModeSwitch.isChecked)
        assertTrue(again.blockDeleteSwitch.isChecked)
        // The lock screen reads the fingerprint switch too.
        val lock = Robolectric.buildActivity(PinValidationActivity::class.java).setup().get()
        // With fingerprint off, the PIN lock screen hides its scan button.
        assertEquals(View.GONE, lock.binding.scanFingerprintButton.visibility)
        // The pattern lock screen shows no fingerprint prompt, though the device could take one.
        prefs.saveLockType(LockType.TYPE_PATTERN)
        // The device reports that it can authenticate, so the absent prompt cannot be put down to
        // the hardware.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Robolectric.buildActivity(OverlayValidationActivity::class.java).setup()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        // Started again (night mode as a new process has it), the app applies the stored dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Koin is stopped and the Beaver instance cleared first, so the second onCreate starts
        // from the state a new process would have.
        stopKoin()
        Beaver.instance = null
        (app as MainApplication).onCreate()
        // Night mode was set back to follow-system above, so only onCreate reading the stored
        // setting can make it YES again.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun rowsOpenTheirScreens() {
        // With the PIN lock type stored, the change-password row leads to the PIN creation screen.
        AppLockerPreferences(app).saveLockType(LockType.TYPE_PIN)
        val (activity, settings) = openSettings()
        settings.binding.changePasswordRow.performClick()
        settle()
        val change = shadowOf(activity).nextStartedActivity
        assertEquals(CreateNewPinActivity::class.java.name, change.component!!.className)
        // The extra tells the create screen it is changing an existing password, not setting the
        // first one.
        assertTrue(change.getBooleanExtra("EXTRA_IS_CHANGE_PASSWORD", false))
        // The new PIN is stored by the create screen; back on settings, "password updated".
        val stores = AppLockerService().also { (app as MainApplication).androidInjector().inject(it) }
        // The insert runs on its own thread and is joined, so the PIN is stored before the result
        // below is delivered.
        Thread { stores.pinDao.insertPin(PinEntity(PinMetadata(listOf(1, 2, 3, 4)))) }.apply { start(); join() }
        // A RESULT_OK from the create screen, with a PIN stored, is what brings the
        // updated-password toast.
        shadowOf(activity).receiveResult(change, Activity.RESULT_OK, null)
        assertEquals(app.getString(R.string.updated_password_message), ShadowToast.getTextOfLatestToast())
        settings.binding.passwordRow.performClick()
        assertEquals(PasswordTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        settings.binding.securityQuestionRow.performClick()
        assertEquals(SecurityQuestionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        settings.binding.shareRow.performClick()
        settle()
        // Share goes through a chooser rather than straight to a single app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        settings.binding.rateRow.performClick()
        settle()
        // Rate opens the store page for the app's own package.
        assertEquals("market://details?id=" + app.packageName, shadowOf(activity).nextStartedActivity.dataString)
        settings.binding.policyRow.performClick()
        settle()
        // Only the scheme is checked, so the policy address can change without breaking the test.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://"))
        // The consent stand-in requires no privacy options, so that row stays hidden.
        assertEquals(View.GONE, settings.binding.cmpRow.visibility)
    }
}
