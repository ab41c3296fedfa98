/*
 * Lists every launcher app except this app itself, marks which ones are locked, and posts the rows
 * to apps sorted by name. reload is blocking and uses postValue, so it may run on any thread. The
 * first load starts on the IO dispatcher when the model is built. lock, unlock and unlockAll each
 * call reload straight after the DAO write, so they must also be called off the main thread.
 */
package security

import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lock.data.LockedAppDao
import app.lock.data.LockedAppEntity
import applock.model.AppData
import applock.model.AppLockerPreferences
import applock.model.AppsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launcher apps joined with the locked apps by package name (the form the picker and the suggest
 * card store, which the service reads); locking and unlocking write through the DAO and reload.
 */
class SecurityViewModel(
    val appsRepository: AppsRepository,
    val lockedAppDao: LockedAppDao,
    val settings: AppLockerPreferences
) : ViewModel() {

    /**
     * Source of the lock timestamps, in milliseconds since the epoch.
     */
    class Clock {
        fun now(): Long = System.currentTimeMillis()
    }

    val clock = Clock()
    val scope = viewModelScope
    val apps = MutableLiveData<List<AppLockItemViewState>>()

    init {
        scope.launch(Dispatchers.IO) { reload() }
    }

    fun reload() {
        val context = appsRepository.context
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        // Keys are cut at the first "/", so both "com.example/Main" and "com.example" match the
        // package com.example; if two rows give the same key, the later lockedAt wins.
        val locked = lockedAppDao.getLockedApps().associate { it.packageName.substringBefore("/") to it.lockedAt }
        val items = pm.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .distinctBy { it.activityInfo.packageName }
            .map {
                val key = it.activityInfo.packageName
                val flags = it.activityInfo.applicationInfo.flags
                AppLockItemItemViewState(
                    AppData(
                        it.loadLabel(pm).toString(), key, it.loadIcon(pm),
                        (flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
                    ),
                    locked.containsKey(key),
                    locked[key] ?: 0L
                )
            }
            .sortedBy { it.appData.appName.lowercase() }
        apps.postValue(items)
    }

    fun lock(item: AppLockItemItemViewState) {
        lockedAppDao.insert(LockedAppEntity(item.appData.packageName, clock.now()))
        reload()
    }

    fun unlock(item: AppLockItemItemViewState) {
        lockedAppDao.deleteByPackageName(item.appData.packageName)
        reload()
    }

    fun unlockAll() {
        lockedAppDao.deleteAll()
        reload()
    }
}
