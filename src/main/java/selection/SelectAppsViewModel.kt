package selection

import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import app.lock.data.LockedAppDao
import app.lock.data.LockedAppEntity
import applock.model.AppData
import applock.model.AppsRepository
import items.CheckableItem
import ui.main.PanelState

/**
 * The app choice of the first setup: all launcher apps, the popular ones offered first, a search
 * query and the search panel; the chosen apps are stored as locked.
 */
class SelectAppsViewModel(val appsRepository: AppsRepository, val lockedAppDao: LockedAppDao) : BaseViewModel() {
    val apps = MutableLiveData<List<CheckableItem>>()

    // Packages offered as recommended when installed.
    val lockedPackages: Collection<String> = listOf(
        "com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.instagram.android",
        "com.google.android.gm", "com.google.android.apps.photos", "com.android.gallery3d",
        "com.sec.android.gallery3d", "com.google.android.apps.messaging", "com.android.mms",
        "com.samsung.android.messaging", "com.android.contacts", "com.android.settings",
        "com.android.vending", "com.android.chrome", "com.google.android.youtube",
        "org.telegram.messenger", "com.snapchat.android", "com.zhiliaoapp.musically", "com.twitter.android"
    )

    val hasLockedApps = MutableLiveData<Boolean>()
    val oneShotEvents = MutableLiveData<Event<Unit>>()
    val searchQuery = MutableLiveData<String>()
    val panelState = MutableLiveData(PanelState.COLLAPSE)
    val state: MutableLiveData<PanelState> get() = panelState
    val enabled: MutableLiveData<Boolean> get() = hasLockedApps

    /** Stores each chosen app as locked under its plain package name. */
    fun saveLockedApps(apps: List<AppData>) {
        lockedAppDao.insertAll(apps.map { LockedAppEntity(it.packageName.substringBefore("/")) })
    }
}
