package com.belsatec.hide.module

import android.app.Application
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteFileDialog
import app.drarevia.LocalMediaRepository
import app.drarevia.MediaRepository
import app.hide.folders.FolderHideViewModel
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.ui.photo.GalneZoFragment
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment
import ads.provider.LockChecker
import ads.provider.NativeAdProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VaultScreensTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // FileProvider caches its roots statically; each test has its own storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val hidden = app.getExternalFilesDir("Hidden Picture")!!
        File(hidden, "a.jpg").writeText("a")
        File(hidden, "b.jpg").writeText("b")
        File(hidden, "clip.mp4").writeText("v")
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    private fun openVault(): Pair<NavHostFragment, GalneZoFragment> {
        val activity = Robolectric.buildActivity(MainHideActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        val grid = host.childFragmentManager.primaryNavigationFragment as GalneZoFragment
        grid.binding.imageList.measure(0, 0)
        grid.binding.imageList.layout(0, 0, 1080, 1920)
        return host to grid
    }

    private fun GalneZoFragment.tile(name: String): RecyclerView.ViewHolder {
        val position = privateMediaAdapter.currentList.indexOfFirst { it.name == name }
        return binding.imageList.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun tappedPhotoOpensTheViewerOnItAndTappedVideoOpensItsScreen() {
        val (host, grid) = openVault()
        assertEquals(3, grid.privateMediaAdapter.itemCount)
        grid.tile("b.jpg").itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = grid.renameCallback!!
        assertTrue(viewer.dialog.alertDialog.isShowing)
        assertEquals("b.jpg", grid.overlayView!!.findViewById<android.widget.TextView>(R.id.tvAppbar)!!.text.toString())
        viewer.dialog.alertDialog.dismiss()

        grid.tile("clip.mp4").itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val video = host.childFragmentManager.primaryNavigationFragment as VideoPreviewFragment
        assertEquals("clip.mp4", video.folder.name)
        assertEquals("clip.mp4", video.binding.titleText.text.toString())
    }

    @Test
    fun selectionModeCountsTheSelectedItems() {
        val (_, grid) = openVault()
        grid.tile("a.jpg").itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.title_format_string, 1), grid.binding.appbarTitle.text.toString())
        grid.tile("clip.mp4").itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.title_format_string, 2), grid.binding.appbarTitle.text.toString())
        assertEquals(android.view.View.VISIBLE, grid.binding.optionsLayout.visibility)
        grid.binding.closeButton.performClick()
        assertEquals(0, grid.privateMediaAdapter.currentList.count { it.isSelected })
    }

    @Test
    fun deletingTheSelectedItemAsksThenRemovesOnlyIt() {
        val (_, grid) = openVault()
        grid.tile("b.jpg").itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        grid.binding.deletedLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = grid.childFragmentManager.fragments.single() as DeleteFileDialog
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a.jpg", "clip.mp4"), app.getExternalFilesDir("Hidden Picture")!!.list()!!.sorted())
        assertEquals(2, grid.privateMediaAdapter.itemCount)
    }
}
