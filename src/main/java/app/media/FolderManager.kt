/*
 * Reads a single directory level with java.io.File, with no recursion. Directories become FOLDER
 * entries, names with a known video extension become MP4, and every other file becomes IMAGE.
 */
package app.media

import com.belsatec.hide.module.data.model.FolderModel
import enums.FileType
import java.io.File

/**
 * Lists one directory of the hidden storage as FolderModel items, newest first.
 */
object FolderManager {
    private val videoExtensions = setOf("mp4", "3gp", "mkv", "webm", "mov")

    @JvmStatic
    fun getAllFolder(path: String): List<FolderModel> {
        // listFiles() returns null for a missing path, a non-directory or an unreadable one, and
        // each of these yields an empty list.
        val files = File(path).listFiles() ?: return emptyList()
        return files.map { file ->
            val type = when {
                file.isDirectory -> FileType.FOLDER
                // Lowercasing makes "clip.MP4" count as video, while a name with no dot falls
                // through to IMAGE.
                file.extension.lowercase() in videoExtensions -> FileType.MP4
                else -> FileType.IMAGE
            }
            // count holds a folder's direct entries, or 0 when they cannot be listed; for files it
            // is always 0.
            FolderModel(
                name = file.name,
                date = file.lastModified(),
                path = file.absolutePath,
                isFolder = file.isDirectory,
                count = if (file.isDirectory) file.list()?.size ?: 0 else 0,
                type = type,
                size = file.length().toDouble()
            )
        }.sortedByDescending { it.date }
    }
}
