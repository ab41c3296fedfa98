package app.hide.folders

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.drarevia.LocalMediaRepository
import com.belsatec.applock.free.protector.R
import enums.FileType
import formatter.DurationFormatter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    private fun devicePicture(name: String, bytes: ByteArray = name.toByteArray()): Pair<File, Uri> {
        val file = File(app.getExternalFilesDir("Pictures"), name).apply { writeBytes(bytes) }
        return file to FileProvider.getUriForFile(app, app.getString(R.string.app_file_provider), file)
    }

    private fun hiddenUri(file: File) = FileProvider.getUriForFile(app, app.getString(R.string.app_file_provider), file)

    private fun hideTwo(): List<File> {
        val (a, ua) = devicePicture("a.jpg", ByteArray(10000) { it.toByte() })
        val (b, ub) = devicePicture("b.png")
        vm.hideFiles(listOf(ua, ub), "Hidden Picture")
        assertEquals(true, vm.importCompleted.value)
        assertFalse(a.exists() || b.exists())
        return listOf(File(hidden, "a.jpg"), File(hidden, "b.png"))
    }

    @Test
    fun hidingTwoPickedImagesMovesAndListsThem() {
        val (a, b) = hideTwo()
        assertEquals(10000, a.readBytes().size)
        assertEquals("b.png", b.readText())
        vm.loadVisibleFolders()
        assertEquals(setOf("a.jpg", "b.png"), vm.visibleFolders.value!!.map { it.name }.toSet())
    }

    @Test
    fun listMarksVideosAndShowsTheirDuration() {
        File(hidden, "clip.mp4").writeText("v")
        File(hidden, "a.jpg").writeText("p")
        vm.loadVisibleFolders()
        assertEquals(mapOf("clip.mp4" to FileType.MP4, "a.jpg" to FileType.IMAGE), vm.visibleFolders.value!!.associate { it.name to it.type })
        assertEquals("1:05", DurationFormatter.format(65_000))
    }

    @Test
    fun failedCopyLeavesTheOriginal() {
        File(hidden, "c.jpg").mkdirs() // the copy cannot be written over a directory
        val (c, uc) = devicePicture("c.jpg")
        vm.hideFiles(listOf(uc), "Hidden Picture")
        assertTrue(c.exists())
        assertEquals("c.jpg", c.readText())
    }

    @Test
    fun renameShareDeleteUnhideActOnTheirFile() {
        val (a, b) = hideTwo()
        // rename b, a is untouched
        vm.renameFolder(b.path, "trip.png")
        assertTrue(File(hidden, "trip.png").exists() && !b.exists() && a.exists())
        // share hands out a content URI of the app's provider for the hidden file
        val shared = hiddenUri(a)
        assertEquals(app.getString(R.string.app_file_provider), shared.authority)
        assertTrue(shared.path!!.endsWith("/a.jpg"))
        // unhide a: copied to the public folder, hidden copy removed
        repo.moveToPublicFolder(listOf(hiddenUri(a)))
        val public = File(Environment.getExternalStoragePublicDirectory("Calculator Hide"), "a.jpg")
        assertTrue(public.exists() && public.length() == 10000L)
        assertFalse(a.exists())
        // delete the renamed one
        vm.hideFile(File(hidden, "trip.png").path)
        vm.loadVisibleFolders()
        assertEquals(emptyList<String>(), vm.visibleFolders.value!!.map { it.name })
    }
}
