package intruders

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listener.BaseViewModel
import applock.model.AppLockerPreferences
import com.belsatec.applock.free.protector.service.CameraService
import ui.listeners.CardViewModel
import ui.listeners.IntruderState
import ui.listeners.JpegFileFilter

/** The intruders page: capture on/off (shown as the guide or the list) and the photos, newest first. */
class IntrudersViewModel(app: Application, val settings: AppLockerPreferences) : BaseViewModel(app) {
    private val guide = MutableLiveData(settings.isCameraEnabled())
    val guideVisible: LiveData<Boolean> = guide

    private val state = MutableLiveData<IntruderState>()
    val intruderState: LiveData<IntruderState> = state

    fun refresh() {
        val files = CameraService.getPhotosDir(getApplication()).listFiles(JpegFileFilter.INSTANCE).orEmpty()
        state.value = IntruderState(files.sortedByDescending { it.lastModified() }.map { CardViewModel(it.absolutePath) })
    }

    /** Stores whether intruders are photographed and shows the list (true) or the guide. */
    fun setGuideVisible(visible: Boolean) {
        settings.setCameraEnabled(visible)
        if (guide.value != visible) guide.value = visible
    }

    fun setCaptureEnabled(enabled: Boolean) = setGuideVisible(enabled)
}
