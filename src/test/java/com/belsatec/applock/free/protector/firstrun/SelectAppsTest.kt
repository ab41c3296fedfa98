package com.belsatec.applock.free.protector.firstrun

import android.graphics.drawable.ColorDrawable
import org.robolectric.RuntimeEnvironment
import app.lock.data.LockedAppDao
import app.lock.data.LockedAppEntity
import app.securitymanager.SecurityManager
import applock.model.AppData
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.SelectAppsViewModel
import selection.SelectedAppsBlock
import selection.SelectedAppsConsumer

@RunWith(RobolectricTestRunner::class)
class SelectAppsTest {
    @get:Rule val process = FreshProcess()
    private class MemoryDao : LockedAppDao() {
        val rows = ArrayList<LockedAppEntity>()
        override fun insert(entity: LockedAppEntity) { rows.add(entity) }
        override fun insertAll(entities: List<LockedAppEntity>) { rows.addAll(entities) }
        override fun deleteByPackageName(packageName: String) { rows.removeAll { it.packageName == packageName } }
        override fun deleteAll() = rows.clear()
        override fun getLockedApps(): List<LockedAppEntity> = rows
        override fun observeLockedApps(): Flowable<List<LockedAppEntity>> = Flowable.just(rows)
    }

    private fun app(pkg: String) = AppData(pkg, pkg, ColorDrawable(), false)

    @Test
    fun twoChosenAppsAreStoredAsLockedAndTheScreenMovesOn() {
        val dao = MemoryDao()
        val viewModel = SelectAppsViewModel(AppsRepository(RuntimeEnvironment.getApplication(), dao), dao)
        SelectedAppsBlock(viewModel, listOf(app("com.whatsapp/Main"), app("com.android.chrome/Browser"))).invoke()
        SelectedAppsConsumer(viewModel).accept(Unit)
        assertEquals(listOf("com.whatsapp", "com.android.chrome"), dao.getLockedApps().map { it.packageName })
        val event = viewModel.oneShotEvents.value!!
        assertTrue(event.consumed.compareAndSet(false, true))
        assertFalse(event.consumed.compareAndSet(false, true))
    }

    @Test
    fun setupCompletedFlagIsReadBackOnTheNextStart() {
        val prefs = AppLockerPreferences(RuntimeEnvironment.getApplication())
        val repository = SecurityManager(prefs)
        assertFalse(repository.isCompleted())
        repository.setCompleted(true)
        assertTrue(SecurityManager(AppLockerPreferences(RuntimeEnvironment.getApplication())).isCompleted())
    }
}
