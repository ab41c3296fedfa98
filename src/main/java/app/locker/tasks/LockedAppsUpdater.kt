/*
 * Rebuilds the service's lockedPackages from a list of LockedAppEntity, keeping only the text
 * before the first slash, so "a.b/.Main" becomes "a.b". It then always adds
 * com.android.packageinstaller.
 */
package app.locker.tasks

import app.lock.data.LockedAppEntity
import com.belsatec.applock.free.protector.service.AppLockerService

class LockedAppsUpdater(val service: AppLockerService) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val v = value as List<LockedAppEntity>
        service.lockedPackages.clear()
        v.forEach { locked ->
            val packageName = locked.packageName.substringBefore("/")
            service.lockedPackages.add(packageName)
        }
        arrayListOf("com.android.packageinstaller").forEach {
            service.lockedPackages.add(it)
        }
        return Unit
    }
}
