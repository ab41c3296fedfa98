package com.belsatec.applock.free.protector.service

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.WindowManager
import android.widget.TextView
import app.lock.data.LockedAppDao
import app.lock.data.LockedAppEntity
import app.overlay.SuggestLockOverlay
import com.belsatec.applock.free.protector.R
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class SuggestLockOverlayTest {
    @get:Rule val process = FreshProcess()

    class FakeDao : LockedAppDao() {
        val apps = mutableListOf<LockedAppEntity>()
        override fun insert(entity: LockedAppEntity) { apps.add(entity) }
        override fun insertAll(entities: List<LockedAppEntity>) { apps.addAll(entities) }
        override fun deleteByPackageName(packageName: String) { apps.removeAll { it.packageName == packageName } }
        override fun deleteAll() = apps.clear()
        override fun getLockedApps(): List<LockedAppEntity> = apps
        override fun observeLockedApps(): Flowable<List<LockedAppEntity>> = Flowable.just(apps)
    }

    @Test
    fun newlyInstalledAppGetsTheSuggestionAndLockStoresIt() {
        val context: Context = RuntimeEnvironment.getApplication()
        val pkg = "com.example.newapp"
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "New App" }
        })
        shadowOf(context.packageManager).setApplicationIcon(pkg, android.graphics.drawable.ColorDrawable(0))
        val dao = FakeDao()
        SuggestLockOverlay(context, pkg, dao, false).addOverlay()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val views = Shadow.extract<ShadowWindowManagerImpl>(wm).views
        assertEquals(1, views.size)
        views[0].findViewById<TextView>(R.id.buttonLock)!!.performClick()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(pkg), dao.apps.map { it.packageName })
        assertEquals(0, Shadow.extract<ShadowWindowManagerImpl>(wm).views.size)
    }
}
