package app.media

import android.net.Uri
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.data.model.MediaModel
import io.reactivex.Observable

/**
 * Hidden-media storage access; list queries return Observables, and the file operations report no
 * result.
 */
interface MediaRepository {
    fun getHiddenVideoFolders(): Observable<List<FolderModel>>
    fun getHiddenPictureFolders(): Observable<List<FolderModel>>
    fun getAllMediaFiles(): Observable<List<MediaModel>>
    fun renameFile(path: String, newName: String)
    fun importToPrivateFolder(uris: List<Uri>, privateFolder: String)
    fun deleteFile(path: String)
    fun moveToPublicFolder(uris: List<Uri>)
}
