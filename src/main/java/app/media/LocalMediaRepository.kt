/*
 * Implements MediaRepository on Android storage: folder lists come from FolderManager for
 * app-specific directories, and the media list comes from a MediaStore query over images and
 * videos. Import and export copy content URIs between an app-private folder and a public folder.
 * Each list is built when the method is called and then wrapped in Observable.just, so the work
 * runs on the caller's thread, not at subscription. Both copy methods build their target through
 * fileInFolder, which rejects names that resolve outside the target folder.
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.data.model.MediaModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import io.reactivex.Observable
import androidx.loader.content.CursorLoader

class LocalMediaRepository(val context: Context) : MediaRepository {

    /* ------------------- Folder access ------------------- */

    override fun getHiddenVideoFolders(): Observable<List<FolderModel>> =
        Observable.just(
            FolderManager.getAllFolder(context.getExternalFilesDir("Hidden Videos")?.absolutePath ?: "")
        )

    /**
     * The folder is listed when this method runs, before any subscriber exists.
     */
    override fun getHiddenPictureFolders(): Observable<List<FolderModel>> =
        Observable.just(
            FolderManager.getAllFolder(context.getExternalFilesDir("Hidden Picture")?.absolutePath.toString())
        )

    /* ------------------- Media list (MediaStore) ------------------- */

    @SuppressLint("Range")
    override fun getAllMediaFiles(): Observable<List<MediaModel>> {
        val mediaList = mutableListOf<MediaModel>()
        val projection = mutableListOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DURATION,
        )

        // From Android Q the folder is read from RELATIVE_PATH; older versions read the full file
        // path from DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection.add(MediaStore.MediaColumns.RELATIVE_PATH)
        } else {
            projection.add(MediaStore.MediaColumns.DATA)
        }

        val collection = MediaStore.Files.getContentUri("external")
        // Keeps only rows whose media type is image or video, so other files in the Files table
        // are skipped.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}" +
                " OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        // Sorts newest-added first, although each model's date comes from DATE_MODIFIED.
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

        // loadInBackground runs the query directly on the calling thread; a null cursor yields an
        // empty list.
        val cursor = CursorLoader(context, collection, projection.toTypedArray(), selection, null, sortOrder).loadInBackground()
        cursor?.moveToFirst()
        cursor?.apply {
            // An empty cursor is already after-last once moveToFirst fails, so the loop body never
            // runs.
            while (!isAfterLast) {
                // getColumnIndexOrThrow throws if the column is absent, unlike the getColumnIndex
                // calls, which return -1.
                val id = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
                val dateModified = getLong(getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                // DATE_MODIFIED is in seconds and Date takes milliseconds, e.g. 1,000 becomes
                // 1,000,000.
                val dateAdded = Date(dateModified * 1000)
                val duration = getLong(getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Drops everything before the first slash, e.g. "DCIM/Camera/" becomes
                    // "/Camera/". A missing value, or one without a slash, gives "" or the whole value.
                    getString(getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH))?.run { substring(maxOf(indexOf("/"), 0)) } ?: ""
                } else {
                    // A DATA path such as "/storage/x.jpg" has its first slash at index 0, so it
                    // is kept whole.
                    getString(getColumnIndex(MediaStore.MediaColumns.DATA))?.run { substring(maxOf(indexOf("/"), 0)) } ?: ""
                }
                val type = getInt(getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))

                mediaList.add(MediaModel(id, uri, dateAdded, duration, path, type))
                moveToNext()
            }
            close()
        }

        return Observable.just(mediaList)
    }


    /* ------------------- File ops ------------------- */

    override fun renameFile(path: String, newName: String) {
        // The new file is built in the same parent directory, so only the name changes; the
        // Boolean from renameTo is not checked.
        File(path).run { renameTo(File("$parent/$newName")) }
    }

    /**
     * Copies each URI into the private folder and deletes the source only after a complete copy.
     * Each URI has its own try, so one failure does not stop the rest.
     */
    override fun importToPrivateFolder(uris: List<Uri>, privateFolder: String) {
        uris.forEach { uri ->
            try {
                // Resolves the app-specific external directory named by privateFolder; it may be
                // null, which fileInFolder handles.
                val dir = context.getExternalFilesDir(privateFolder)
                // Reads the display name from the first row of the URI's metadata and closes the
                // cursor afterwards.
                val fileName = context.contentResolver.query(uri, null, null, null, null)
                    ?.use { it.run { val i = getColumnIndex(OpenableColumns.DISPLAY_NAME); moveToFirst(); getString(i) } }
                // A missing name throws here; the outer catch logs it and moves on to the next
                // URI.
                val file = fileInFolder(dir, fileName!!)
                // If no input stream opens, nothing is copied and the source stays.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    try {
                        FileOutputStream(file).use { out ->
                            val buf = ByteArray(4096)
                            while (true) {
                                // Copies in 4096-byte chunks until read returns -1 at end of
                                // stream.
                                val r = input.read(buf); if (r <= 0) break; out.write(buf, 0, r)
                            }
                            out.flush()
                        }
                        // Reached only when the copy block did not throw, so a partial copy never
                        // deletes the source.
                        context.contentResolver.delete(uri, null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun deleteFile(path: String) {
        // The Boolean result is not checked; a missing file gives no error.
        File(path).delete()
    }

    private fun fileInFolder(dir: File?, name: String): File {
        // A null dir falls back to the working directory, and File(null, name) resolves against
        // that same directory.
        val basePath = (dir ?: File("")).canonicalPath
        val file = File(dir, name)
        // The trailing separator stops prefix matches: with base "/a/b", "../x" resolves to "/a/x"
        // and throws, and a sibling like "/a/bc/x" throws too.
        if (!file.canonicalPath.startsWith(basePath + File.separator)) {
            throw IOException("File name outside target folder: $name")
        }
        return file
    }

    override fun moveToPublicFolder(uris: List<Uri>) {
        uris.forEach { uri ->
            try {
                // Uses the shared external "Calculator Hide" directory; mkdirs is harmless if it
                // already exists.
                val dir = Environment.getExternalStoragePublicDirectory("Calculator Hide")
                dir.mkdirs()
                val fileName = context.contentResolver.query(uri, null, null, null, null)
                    ?.use { it.run { val i = getColumnIndex(OpenableColumns.DISPLAY_NAME); moveToFirst(); getString(i) } }
                val file = fileInFolder(dir, fileName!!)
                context.contentResolver.openInputStream(uri)?.use { input ->
                    try {
                        FileOutputStream(file).use { out ->
                            val buf = ByteArray(4096)
                            while (true) {
                                val r = input.read(buf); if (r <= 0) break; out.write(buf, 0, r)
                            }
                            out.flush()
                        }
                        // Registers the new public file with the media scanner so it shows up in
                        // MediaStore queries; the completion callback does nothing.
                        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { _, _ -> }
                        // The hidden copy goes only after a complete copy.
                        context.contentResolver.delete(uri, null, null)
                    } catch (e: Exception) {
                        // A failed copy or scan leaves the source URI in place.
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // Failures in lookup or naming are logged per URI, and the loop goes on.
                e.printStackTrace()
            }
        }
    }
}
