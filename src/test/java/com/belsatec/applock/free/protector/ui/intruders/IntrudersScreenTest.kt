/*
 * Exercises the intruder-selfie page of the main screen, opened through openMainPage, with the
 * shared settle helper after each action. The capture switch asks for the camera permission and
 * then stores the setting and the chosen tries. Saved photos list newest first and can be deleted
 * from their detail screen. Photos are written with CameraService.savePhoto and given explicit
 * modification times to fix their order.
 */
package com.belsatec.applock.free.protector.ui.intruders

import android.Manifest
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import app.ui.clicks.CustomContentDialog
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.service.CameraService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.openMainPage
import com.belsatec.applock.free.protector.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntrudersScreenTest {
    @get:Rule val process = FreshProcess()
    private val app = RuntimeEnvironment.getApplication()

    private fun openPage() = openMainPage<IntrudersPhotosFragment>(R.id.item_intruder_selfie)

    @Test
    fun captureSwitchAsksForTheCameraAndTheTriesChoiceIsStored() {
        val (main, page) = openPage()
        // Before the switch is turned on, the guide layout is shown.
        assertEquals(View.VISIBLE, page.binding.layoutGuide.visibility)
        page.binding.switchToggle.performClick()
        val ask = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
        // IntArray(n) is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission is
        // reported as granted.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        settle()
        assertTrue(AppLockerPreferences(app).isCameraEnabled())
        assertEquals(View.VISIBLE, page.binding.layoutSpinner.visibility)

        // The preference keeps the spinner position, so selecting position 2 reads back as 2.
        page.binding.spinnerTime.setSelection(2)
        settle()
        assertEquals(2, AppLockerPreferences(app).intruderTimesIndex())
    }

    @Test
    fun newestPhotoComesFirstAndIsDeletedFromItsDetailScreenAfterConfirming() {
        AppLockerPreferences(app).setCameraEnabled(true)
        // The older photo gets 1 000 ms and the newer one 2 000 ms; with newest first, adapter
        // position 0 is the "com.b_c" photo.
        CameraService.savePhoto(app, byteArrayOf(1), "com.a").setLastModified(1_000L)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // Only the second package is installed, so its detail screen can show the label "Bee".
            packageName = "com.b_c"; applicationInfo = ApplicationInfo().apply { packageName = "com.b_c"; name = "Bee" } })
        val photo = CameraService.savePhoto(app, byteArrayOf(2), "com.b_c").apply { setLastModified(2_000L) }
        val (main, page) = openPage()
        // The RecyclerView is measured and laid out by hand so its view holders exist before
        // findViewHolderForAdapterPosition runs.
        page.binding.recyclerView.measure(0, 0)
        page.binding.recyclerView.layout(0, 0, 1080, 1920)
        page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(photo.absolutePath, open.getStringExtra(DetailIntruderPhotoActivity.EXTRA_FILE_PATH))

        val detail = Robolectric.buildActivity(DetailIntruderPhotoActivity::class.java, open).setup().get()
        assertEquals("Bee", detail.binding.appNameText.text.toString())
        detail.binding.deleteButton.performClick()
        settle()
        // The delete button only opens a confirmation; the file stays until the dialog's action
        // button is pressed.
        assertTrue(photo.exists())
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<CustomContentDialog>().single()
        dialog.binding!!.buttonAction.performClick()
        settle()
        assertFalse(photo.exists())
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertTrue(detail.isFinishing)
        // Handing RESULT_OK back to the main activity leaves the page's adapter with only the
        // older photo.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null)
        assertEquals(1, page.intrudersListAdapter.itemCount)
    }
}
