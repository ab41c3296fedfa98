/*
 * Runs the hidden-folder view model and the local media repository against real files in
 * Robolectric's storage. Before each test the Rx io and main-thread schedulers become trampoline,
 * so loads and moves finish before the assertions; after each test they are reset. Files under the
 * app's "Hidden Picture" folder form the vault, and device pictures are handed in as FileProvider
 * content URIs. The tests check type detection, the duration text, and that a copy which cannot be
 * written leaves its source in place.
 */
package app.hide.folders

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.media.LocalMediaRepository
import com.belsatec.applock.free.protector.R
import enums.FileType
import formatter.DurationFormatter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VaultStorageTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val repo = LocalMediaRepository(app)
    private val vm = FolderHideViewModel(repo)
    /**
     * A getter, not a stored value, so the folder is looked up again on each use.
     */
    private val hidden get() = app.getExternalFilesDir("Hidden Picture")!!

    @Before
    fun rx() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // FileProvider caches its roots statically; each test has its own storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** A picture on the device, handed out as a content URI like the picker's. */
    private fun devicePicture(name: String): Pair<File, Uri> {
        val file = File(app.getExternalFilesDir("Pictures"), name).apply { writeText(name) }
        // The URI authority is read from the app_file_provider string resource, so it has to match
        // the provider declared for the app.
        return file to FileProvider.getUriForFile(app, app.getString(R.string.app_file_provider), file)
    }

    @Test
    fun listMarksVideosAndShowsTheirDuration() {
        File(hidden, "clip.mp4").writeText("v")
        File(hidden, "a.jpg").writeText("p")
        vm.loadVisibleFolders()
        assertEquals(mapOf("clip.mp4" to FileType.MP4, "a.jpg" to FileType.IMAGE), vm.visibleFolders.value!!.associate { it.name to it.type })
        // 65 000 ms is 1 minute 5 seconds, shown with the seconds padded to two digits.
        assertEquals("1:05", DurationFormatter.format(65_000))
    }

    @Test
    fun failedCopyLeavesTheSourceOnHideAndUnhide() {
        File(hidden, "c.jpg").mkdirs() // the copy cannot be written over a directory
        val (c, uc) = devicePicture("c.jpg")
        // With the copy into the vault failing, the source must keep its content rather than be
        // removed.
        vm.hideFiles(listOf(uc), "Hidden Picture")
        assertEquals("c.jpg", c.readText())
        // unhide: the public copy cannot be written, so the hidden file stays
        val d = File(hidden, "d.jpg").apply { writeText("d") }
        // A directory with the target's name blocks the public copy, just as c.jpg blocked the
        // vault copy.
        File(Environment.getExternalStoragePublicDirectory("Calculator Hide"), "d.jpg").mkdirs()
        repo.moveToPublicFolder(listOf(FileProvider.getUriForFile(app, app.getString(R.string.app_file_provider), d)))
        assertEquals("d", d.readText())
    }
}
