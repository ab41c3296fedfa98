/*
 * Picks a launcher icon on the change-icon screen and confirms the close-app dialog that the Next
 * button opens. It then asks the package manager which launcher activities the package exposes.
 * Exactly the chosen alias must be listed, and its alias name must be stored under KEY_ALIAS.
 */
package com.belsatec.applock.free.protector.ui.settings

import android.content.Intent
import android.os.Looper
import applock.model.AppLockerPreferences
import applock.model.IconAlias
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.R
import app.dialog.CloseAppDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeIconTest {
    @get:Rule val process = FreshProcess()

    @Test
    fun chosenIconEnablesItsAliasAloneAndIsStored() {
        val activity = Robolectric.buildActivity(ChangeIconActivity::class.java).setup().get()
        // Under Robolectric the RecyclerView has no size until it is measured and laid out. A
        // 5000-pixel-tall frame binds enough rows for the lookup by enum ordinal to find a holder.
        activity.binding.recyclerView.measure(0, 0)
        activity.binding.recyclerView.layout(0, 0, 1080, 5000)
        activity.binding.recyclerView.findViewHolderForAdapterPosition(IconAlias.ICON_1.ordinal)!!.itemView.performClick()
        activity.binding.buttonNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one CloseAppDialogFragment is attached after Next.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CloseAppDialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.textConfirm)!!.performClick()
        // Idling after the confirm click lets posted work, such as component-state changes, finish
        // before the launcher query.
        shadowOf(Looper.getMainLooper()).idle()

        // What the launcher lists for the app: the chosen alias alone.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName)
        val listed = activity.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        // The expected list has one entry, so any other launcher component still enabled makes
        // this fail.
        assertEquals(listOf(activity.packageName + IconAlias.ICON_1.aliasName), listed)
        assertEquals(IconAlias.ICON_1.aliasName, AppLockerPreferences(activity).sharedPreferences.getString("KEY_ALIAS", null))
    }
}
