/*
 * Exercises the hidden-media vault on Robolectric with real files in the app's external "Hidden
 * Picture" folder. Setup makes RxJava io work run on the calling thread, clears FileProvider's
 * root cache and seeds two images and a video. Each test finds the current screen as the
 * NavHostFragment's primary navigation fragment: GalneZoFragment for the grid,
 * SelectPhotosFragment for the picker and VideoPreviewFragment for playback. DeviceMedia answers
 * MediaStore queries from a list of files for the picker test. Tests click, idle the main looper,
 * then compare folder contents on disk with the adapter's currentList.
 */
package com.belsatec.hide.module

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AcceptPermissionDialog
import app.dialog.DeleteFileDialog
import app.dialog.RenameFileDialog
import app.dialog.UnhideFileDialog
import app.media.FolderAdapter
import com.belsatec.applock.free.protector.FreshProcess
import com.belsatec.applock.free.protector.R
import com.belsatec.applock.free.protector.ui.main.MainActivity
import com.belsatec.hide.module.ui.photo.GalneZoFragment
import com.belsatec.hide.module.ui.photo.VideoPreviewFragment
import com.belsatec.hide.module.ui.select.SelectPhotosFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class VaultScreensTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The trampoline scheduler runs work scheduled on io synchronously on the calling thread,
        // so loading, moving and renaming finish within the click and idle. tearDown resets the
        // plugins so the handler does not leak into other tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // FileProvider caches its roots statically; each test has its own storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The !! fails setup if no external files directory is available. These three files are
        // the baseline that every later count and name list starts from.
        val hidden = app.getExternalFilesDir("Hidden Picture")!!
        File(hidden, "a.jpg").writeText("a")
        File(hidden, "b.jpg").writeText("b")
        File(hidden, "clip.mp4").writeText("v")
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Runs every task queued on the main looper, including posted fragment transactions,
     * navigation and adapter list diffs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openVault(): Pair<NavHostFragment, GalneZoFragment> {
        val activity = Robolectric.buildActivity(MainHideActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Idling lets the navigation graph attach its start destination before
        // primaryNavigationFragment is read. The cast fails if that destination is not the grid.
        idle()
        return host to host.childFragmentManager.primaryNavigationFragment as GalneZoFragment
    }

    /**
     * Lays the list out in a phone-sized frame so the requested position is bound. The !! fails if
     * the position is -1 or lies outside a 1080 by 1920 frame.
     */
    private fun RecyclerView.tileAt(position: Int): RecyclerView.ViewHolder {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun GalneZoFragment.tile(name: String) =
        binding.imageList.tileAt(privateMediaAdapter.currentList.indexOfFirst { it.name == name })

    @Test
    fun vaultCardOpensTheVaultOnTheHiddenItemsOrTheEmptyState() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        fun openFromCard(): GalneZoFragment {
            main.findViewById<View>(R.id.settingVault)!!.performClick()
            // Pops started intents until one targets MainHideActivity, skipping any others the
            // main screen started. first() throws if the queue runs out without one.
            val started = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == MainHideActivity::class.java.name }
            val vault = Robolectric.buildActivity(MainHideActivity::class.java, started).setup().get()
            idle()
            val host = vault.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            return host.childFragmentManager.primaryNavigationFragment as GalneZoFragment
        }
        val grid = openFromCard()
        assertEquals(setOf("a.jpg", "b.jpg", "clip.mp4"), grid.privateMediaAdapter.currentList.map { it.name }.toSet())
        val photo = (grid.tile("a.jpg") as FolderAdapter.FolderViewHolder).binding.photoImage
        // Glide decodes on its own threads and posts the picture to the main looper.
        repeat(200) { if (photo.drawable == null) { Thread.sleep(10); idle() } }
        assertNotNull("the hidden photo is drawn in its tile", photo.drawable)
        assertEquals(View.GONE, grid.binding.noFileText.visibility)
        // The files are removed on disk only. Opening again must show the empty state, so the
        // vault reloads from the folder each time it opens.
        app.getExternalFilesDir("Hidden Picture")!!.listFiles()!!.forEach { it.delete() }
        val empty = openFromCard()
        assertEquals(0, empty.privateMediaAdapter.itemCount)
        assertEquals(View.VISIBLE, empty.binding.noFileText.visibility)
        empty.binding.backButton.performClick(); idle()
        // Back on the grid is expected to finish the vault activity.
        assertTrue(empty.requireActivity().isFinishing)
    }

    /** The device's MediaStore as the picker reads it: one row per file in storage, opened and deleted through it. */
    class DeviceMedia : ContentProvider() {
        /**
         * Each entry is a file and its media_type value. The row id is the list index plus one, so
         * id 1 is the first file.
         */
        val files = mutableListOf<Pair<File, Int>>()
        /**
         * Maps a content uri back to its file by reading the last path segment as that one-based
         * id. A non-numeric or out-of-range id throws.
         */
        private fun file(uri: Uri) = files[uri.lastPathSegment!!.toInt() - 1].first
        override fun onCreate() = true
        /**
         * The external Files collection uri returns one row per file, filling only requested
         * columns; columns other than _id and media_type come back null. Any other uri is treated
         * as a single item and returns only its display name.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri == MediaStore.Files.getContentUri("external")) MatrixCursor(projection).apply {
                files.forEachIndexed { i, (_, type) -> addRow(projection!!.map { mapOf("_id" to i + 1, "media_type" to type)[it] }) }
            } else MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(file(uri).name)) }
        /**
         * Opens the file read only. The bytes read through it are what the test later expects in
         * the hidden folder.
         */
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Deletes the backing file and reports one row, or none if the delete failed. This is how
         * picked files leave the Pictures folder.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (file(uri).delete()) 1 else 0
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun hidingTwoPickedDeviceFilesAsksForAccessThenMovesAndListsThem() {
        // Registers the provider under the "media" authority, the one MediaStore uris use.
        val media = Robolectric.buildContentProvider(DeviceMedia::class.java).create("media").get()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        // media_type 1 marks images and 3 marks video, matching MediaStore's constants. cat.png is
        // never picked and must stay behind.
        media.files += listOf(File(pictures, "sea.jpg").apply { writeText("sea") } to 1,
            File(pictures, "walk.mp4").apply { writeText("walk") } to 3, File(pictures, "cat.png").apply { writeText("cat") } to 1)
        // The existing comment explains the volume. Without it, the all-files-access check has no
        // emulated volume to inspect.
        ShadowEnvironment.addExternalDir("emulated") // the volume Environment.isExternalStorageManager() looks at
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED makes all-files access read as not granted, so the add button first shows
        // the permission dialog.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val (host, grid) = openVault()
        grid.binding.addPhotoButton.performClick(); idle()
        val ask = grid.childFragmentManager.fragments.single() as AcceptPermissionDialog
        ask.binding.firstText.performClick()
        val settings = shadowOf(ask.requireActivity()).nextStartedActivityForResult.intent
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.action)
        // The op is granted before the result is delivered, so access already reads as allowed
        // when the dialog's result arrives.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(ask.requireActivity()).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        val picker = host.childFragmentManager.primaryNavigationFragment as SelectPhotosFragment
        // All three provider rows are listed, including the video.
        assertEquals(3, picker.adapter.itemCount)
        picker.binding.unselectImage.performClick() // the icon shown while not all are selected selects all
        assertEquals(app.getString(R.string.title_hide_format, 3), picker.binding.hideButton.text.toString())
        picker.binding.selectImage.performClick()
        // After select then deselect all, the hide button shows a count of 0.
        assertEquals(app.getString(R.string.title_hide_format, 0), picker.binding.hideButton.text.toString())
        assertEquals(View.VISIBLE, picker.binding.unselectImage.visibility) // select all is offered again
        // Taps positions 0 and 1. The final assertions show these must be sea.jpg and walk.mp4,
        // leaving cat.png unpicked.
        picker.binding.imageList.tileAt(0).itemView.performClick()
        picker.binding.imageList.tileAt(1).itemView.performClick(); idle()
        assertEquals(app.getString(R.string.title_hide_format, 2), picker.binding.hideButton.text.toString())
        picker.binding.hideButton.performClick(); idle()
        val back = host.childFragmentManager.primaryNavigationFragment as GalneZoFragment
        // The grid now lists the two picked files next to the three seeded ones.
        assertEquals(setOf("a.jpg", "b.jpg", "clip.mp4", "sea.jpg", "walk.mp4"), back.privateMediaAdapter.currentList.map { it.name }.toSet())
        // The video keeps its bytes after the move into the hidden folder.
        assertEquals("walk", File(app.getExternalFilesDir("Hidden Picture"), "walk.mp4").readText())
        // Only the unpicked file is left in Pictures.
        assertEquals(listOf("cat.png"), pictures.list()!!.toList())
    }

    @Test
    fun belowApi30GrantedStoragePermissionsOpenThePicker() {
        val (host, grid) = openVault()
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is overwritten through reflection so that the dialog takes the
        // runtime-permission path. The finally block restores the real value even if a step
        // throws, so later tests see the true level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            grid.binding.addPhotoButton.performClick(); idle()
            val ask = grid.childFragmentManager.fragments.single() as AcceptPermissionDialog
            ask.binding.firstText.performClick()
            val request = shadowOf(ask.requireActivity()).lastRequestedPermission
            // Grants whatever the dialog asked for, then replays the callback the system would
            // make.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            // IntArray(2) is two zeros, and zero is PERMISSION_GRANTED, so both entries read as
            // granted. The array is sized for two requested permissions.
            ask.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
            idle()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SelectPhotosFragment)
    }

    @Test
    fun renameShareAndUnhideActOnTheSelectedFiles() {
        val (host, grid) = openVault()
        val hidden = app.getExternalFilesDir("Hidden Picture")!!
        // A long click enters selection mode with b.jpg as the only selected item.
        grid.tile("b.jpg").itemView.performLongClick(); idle()
        grid.binding.renameLayout.performClick(); idle()
        val rename = grid.childFragmentManager.fragments.single() as RenameFileDialog
        rename.binding.renameInput.setText("trip")
        rename.binding.saveText.performClick(); idle()
        // The extension is kept, so typing "trip" yields trip.jpg on disk and in the grid.
        assertEquals(listOf("a.jpg", "clip.mp4", "trip.jpg"), hidden.list()!!.sorted())
        assertEquals(setOf("a.jpg", "clip.mp4", "trip.jpg"), grid.privateMediaAdapter.currentList.map { it.name }.toSet())

        // A fresh selection starts with a.jpg. A plain click on clip.mp4 adds it because selection
        // mode is active.
        grid.tile("a.jpg").itemView.performLongClick(); idle()
        grid.tile("clip.mp4").itemView.performClick(); idle()
        grid.binding.shareLayout.performClick()
        val chooser = shadowOf(grid.requireActivity()).nextStartedActivity
        // The started intent is a chooser; the actual send intent travels in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("a.jpg", "clip.mp4"), streams.map { it.lastPathSegment!! }.sorted())
        // Every shared uri uses the app_file_provider authority, whose cached roots setUp cleared.
        assertTrue(streams.all { it.authority == app.getString(R.string.app_file_provider) })

        // Clicking clip.mp4 again deselects it, so only a.jpg is unhidden.
        grid.tile("clip.mp4").itemView.performClick(); idle()
        grid.binding.unhideLayout.performClick(); idle()
        (grid.childFragmentManager.fragments.single() as UnhideFileDialog).binding.confirmButton.performClick(); idle()
        val public = File(Environment.getExternalStoragePublicDirectory("Calculator Hide"), "a.jpg")
        // The unhidden file lands in the public "Calculator Hide" directory with its content
        // unchanged.
        assertEquals("a", public.readText())
        assertEquals(listOf("clip.mp4", "trip.jpg"), hidden.list()!!.sorted())
        val back = host.childFragmentManager.primaryNavigationFragment as GalneZoFragment
        // The grid read back from the nav host lists only the files still hidden.
        assertEquals(setOf("clip.mp4", "trip.jpg"), back.privateMediaAdapter.currentList.map { it.name }.toSet())
    }

    @Test
    fun tappedItemsOpenTheViewerAndVideoScreenWhoseActionsActOnThem() {
        val (host, grid) = openVault()
        val hidden = app.getExternalFilesDir("Hidden Picture")!!
        fun sharedStream() = shadowOf(host.requireActivity()).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment
        // last() takes the most recently added fragment on that manager and fills in its rename
        // field and save action.
        fun rename(fm: FragmentManager, name: String) = (fm.fragments.last() as RenameFileDialog).binding.run {
            renameInput.setText(name); saveText.performClick(); idle()
        }
        assertEquals(3, grid.privateMediaAdapter.itemCount)
        // Outside selection mode, tapping an image opens the viewer. renameCallback holds the
        // viewer, and overlayView holds its toolbar showing the file name.
        grid.tile("b.jpg").itemView.performClick(); idle()
        val viewer = grid.renameCallback!!
        assertTrue(viewer.dialog.alertDialog.isShowing)
        assertEquals("b.jpg", grid.overlayView!!.findViewById<TextView>(R.id.tvAppbar)!!.text.toString())
        grid.overlayView!!.findViewById<View>(R.id.llShare)!!.performClick()
        // The viewer shares just the file it is showing.
        assertEquals("b.jpg", sharedStream())
        grid.overlayView!!.findViewById<View>(R.id.llRename)!!.performClick(); idle()
        rename(grid.childFragmentManager, "sea")
        assertEquals(listOf("a.jpg", "clip.mp4", "sea.jpg"), hidden.list()!!.sorted())
        // Saving a rename closes the viewer dialog.
        assertFalse(viewer.dialog.alertDialog.isShowing)
        grid.tile("a.jpg").itemView.performClick(); idle()
        grid.overlayView!!.findViewById<View>(R.id.llUnHide)!!.performClick(); idle()
        (grid.childFragmentManager.fragments.last() as UnhideFileDialog).binding.confirmButton.performClick(); idle()
        // Confirming the unhide closes the viewer that the a.jpg tap opened.
        assertFalse(grid.renameCallback!!.dialog.alertDialog.isShowing)
        val public = Environment.getExternalStoragePublicDirectory("Calculator Hide")
        assertEquals(listOf("clip.mp4", "sea.jpg"), hidden.list()!!.sorted())

        // The grid is read again from the nav host before tapping the video.
        val back = host.childFragmentManager.primaryNavigationFragment as GalneZoFragment
        // Tapping a video navigates to the video screen instead of opening the image viewer.
        back.tile("clip.mp4").itemView.performClick(); idle()
        val video = host.childFragmentManager.primaryNavigationFragment as VideoPreviewFragment
        assertEquals("clip.mp4", video.binding.titleText.text.toString())
        video.binding.playButton.performClick(); idle()
        // The shadow video view records the path it was given: the file inside the hidden folder,
        // not a copy.
        assertEquals(File(hidden, "clip.mp4").path, shadowOf(video.binding.videoView).videoPath)
        assertTrue(video.binding.videoView.isPlaying)
        video.binding.renameLayout.performClick(); idle()
        rename(video.childFragmentManager, "walk")
        // The title updates in place to the new name with the .mp4 extension kept.
        assertEquals("walk.mp4", video.binding.titleText.text.toString())
        video.binding.shareLayout.performClick()
        assertEquals("walk.mp4", sharedStream())
        video.binding.unhideLayout.performClick(); idle()
        (video.childFragmentManager.fragments.last() as UnhideFileDialog).binding.confirmButton.performClick(); idle()
        // Both unhidden files keep their original bytes, "a" and "v".
        assertEquals(listOf("a", "v"), listOf("a.jpg", "walk.mp4").map { File(public, it).readText() })
        // Only the renamed image is left hidden.
        assertEquals(listOf("sea.jpg"), hidden.list()!!.sorted())
    }

    @Test
    fun selectionModeCountsTheSelectedItems() {
        // A folder in the vault is left out of "select all", and its name has no extension to keep.
        val album = File(app.getExternalFilesDir("Hidden Picture"), "album").apply { mkdir() }
        val (_, grid) = openVault()
        grid.tile("a.jpg").itemView.performLongClick(); idle()
        // The title shows the selection count, 1 after the long click and 2 after the added tap.
        assertEquals(app.getString(R.string.title_format_string, 1), grid.binding.appbarTitle.text.toString())
        grid.tile("clip.mp4").itemView.performClick(); idle()
        assertEquals(app.getString(R.string.title_format_string, 2), grid.binding.appbarTitle.text.toString())
        assertEquals(View.VISIBLE, grid.binding.optionsLayout.visibility)
        grid.binding.closeButton.performClick()
        // Closing selection mode clears every selection flag in the list.
        assertEquals(0, grid.privateMediaAdapter.currentList.count { it.isSelected })
        grid.binding.unselectIcon.performClick() // the icon shown while not all are selected selects all
        // Three of the four tiles are selected, the folder being the one left out.
        assertEquals(3, grid.privateMediaAdapter.currentList.count { it.isSelected })
        assertEquals(View.VISIBLE, grid.binding.selectIcon.visibility)
        grid.binding.selectIcon.performClick()
        assertEquals(0, grid.privateMediaAdapter.currentList.count { it.isSelected })
        grid.tile("album").itemView.performLongClick(); idle()
        grid.binding.renameLayout.performClick(); idle()
        (grid.childFragmentManager.fragments.single() as RenameFileDialog).binding.run { renameInput.setText("trip"); saveText.performClick() }
        idle()
        // The folder keeps the new name as typed, with no extension appended.
        assertTrue(File(album.parent, "trip").isDirectory)
    }

    @Test
    fun deletingTheSelectedItemAsksThenRemovesOnlyIt() {
        val (_, grid) = openVault()
        grid.tile("b.jpg").itemView.performLongClick(); idle()
        grid.binding.deletedLayout.performClick(); idle()
        val dialog = grid.childFragmentManager.fragments.single() as DeleteFileDialog
        // Confirming removes only the selected b.jpg from disk and from the adapter.
        dialog.binding.confirmButton.performClick(); idle()
        assertEquals(listOf("a.jpg", "clip.mp4"), app.getExternalFilesDir("Hidden Picture")!!.list()!!.sorted())
        assertEquals(2, grid.privateMediaAdapter.itemCount)
    }

    @Test
    fun fileDialogsOpenWhenTheScreenTurnsCloseInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(MainHideActivity::class.java).setup()
        fun grid() = (screen.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as GalneZoFragment
        idle()
        // The dialogs are shown with no-op callbacks directly on the grid's child fragment
        // manager, not through any vault action.
        DeleteFileDialog {}.show(grid().childFragmentManager, "delete")
        UnhideFileDialog {}.show(grid().childFragmentManager, "unhide")
        RenameFileDialog {}.show(grid().childFragmentManager, "rename")
        idle()
        // After recreate the old fragments are gone, so grid() looks the grid up again through the
        // new activity.
        screen.recreate()
        idle()
        // No fragment of any tag may remain on the new grid's child manager.
        assertEquals(listOf<String?>(), grid().childFragmentManager.fragments.map { it.tag })
    }
}
