package app.drarevia

import android.net.Uri
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.data.model.MediaModel
import mh.b_2

/**
 * Hidden-media storage access; list queries return b_2 wrappers, and the file operations report no
 * result.
 */
interface MediaRepository {
    fun getHiddenVideoFolders(): b_2<List<FolderModel>>
    fun getHiddenPictureFolders(): b_2<List<FolderModel>>
    fun getAllMediaFiles(): b_2<List<MediaModel>>
    fun renameFile(path: String, newName: String)
    fun importToPrivateFolder(uris: List<Uri>, privateFolder: String)
    fun deleteFile(path: String)
    fun moveToPublicFolder(uris: List<Uri>)
}
