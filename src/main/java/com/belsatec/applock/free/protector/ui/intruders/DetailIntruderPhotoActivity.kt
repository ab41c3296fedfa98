package com.belsatec.applock.free.protector.ui.intruders

import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.listener.BaseVmActivity
import delegate.ActivityViewBindingDelegate
import com.belsatec.applock.free.protector.R
import app.databinding2.ToolbarBaseBinding
import imageload.ImageCache
import imageload.ImageDispatcher
import imageload.ImageExecutorService
import imageload.ImageFetcher
import imageload.ImageLoader
import imageload.ImageStats
import ui.listeners.ActionClickListener
import intruders.IntrudersViewModel
import intruders.NavigationClickListener
import java.io.File

class DetailIntruderPhotoActivity : BaseVmActivity<IntrudersViewModel>() {
    val binding by ActivityViewBindingDelegate<ToolbarBaseBinding>(R.layout.activity_detail_intruder_photo)

    var filePath = ""

    override fun getViewModelClass(): Class<IntrudersViewModel> = IntrudersViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsLogger.logEvent(applicationContext, "osv_detail_intruder_photo", null)

        filePath = intent.getStringExtra(EXTRA_FILE_PATH).toString()

        // The file name holds the date, the time and the app package, separated by '_'
        binding.timeText.text = "${filePath.substringAfterLast("/").substringBeforeLast(".").split("_").getOrNull(1)?.replace("-", ":")} - ${filePath.substringAfterLast("/").substringBeforeLast(".").split("_").getOrNull(0)?.replace("-", "/")}"
        // The package name is the rest of the file name after the third '_', without folder and
        // extension. For "a_b_c_d_e.jpg" it is "d_e". A missing field or unknown package leaves the
        // label empty. In the time text above, "-" becomes ":" in the second field, so "12-30-45"
        // shows "12:30:45".
        binding.appNameText.text = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo((filePath.substringAfterLast("/").substringBeforeLast(".").split("_", limit = 4).getOrNull(3) ?: ""), 0)).toString()
        } catch (ex: Exception) {
            ""
        }

        // A loader with an identity transformer is built once and shared by every opening of this
        // screen. It loads the photo straight from the file path.
        val request = sharedLoader(applicationContext).load(File(filePath))
        // The placeholder shows until the file is decoded.
        request.placeholderResId = R.drawable.placeholder
        request.into(binding.photoView, null)

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        binding.deleteButton.setOnClickListener(ActionClickListener(this, 0))
    }

    companion object {
        const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"

        private var loader: ImageLoader? = null

        private fun sharedLoader(appContext: Context): ImageLoader {
            loader?.let { return it }
            val downloader = ImageFetcher(appContext)
            val cache = ImageCache(appContext)
            val executorService = ImageExecutorService()
            val transformer = ImageLoader.RequestTransformer.IDENTITY
            val stats = ImageStats(cache)
            val dispatcher = ImageDispatcher(appContext, executorService, ImageLoader.HANDLER, downloader, cache, stats)
            return ImageLoader(appContext, dispatcher, cache, null, transformer, null, stats, null, false, false).also { loader = it }
        }
    }

    /**
     * With an empty path this does nothing and the screen stays open. Otherwise RESULT_OK is set
     * whether or not delete() succeeded, and the list refreshes on that result.
     */
    class DeleteIntruderPhotoAction(private val activity: DetailIntruderPhotoActivity) : (Any) -> Unit {
        override fun invoke(value: Any) {
            if (activity.filePath.isNotEmpty()) {
                try {
                    File(activity.filePath).delete()

                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
