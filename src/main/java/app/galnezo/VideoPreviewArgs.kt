/*
 * Carries the FolderModel for the video preview screen and rebuilds it from a Bundle. A missing
 * key, an unsupported type or a null value each throws an exception. Equality and hashing depend
 * only on the folder.
 */
package app.galnezo

import android.os.Bundle
import android.os.Parcelable
import com.belsatec.hide.module.data.model.FolderModel
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the video preview screen.
 */
class VideoPreviewArgs(
    val folder: FolderModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPreviewArgs {
            // Setting the class loader lets the bundle unmarshal the app's FolderModel class.
            bundle.setClassLoader(VideoPreviewArgs::class.java.classLoader)
            if (bundle.containsKey("folderModel") == false) {
                throw IllegalArgumentException("Required argument \"folderModel\" is missing and does not have an android:defaultValue")
            }
            // Checks at runtime that FolderModel can be held in a Bundle as Parcelable or
            // Serializable; otherwise reading it back would fail.
            if (!Parcelable::class.java.isAssignableFrom(FolderModel::class.java) && !Serializable::class.java.isAssignableFrom(FolderModel::class.java)) {
                throw UnsupportedOperationException(FolderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val folderModel = bundle.get("folderModel") as FolderModel?
            if (folderModel == null) {
                throw IllegalArgumentException("Argument \"folderModel\" is marked as non-null but was passed a null value.")
            }
            return VideoPreviewArgs(folderModel)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPreviewArgs) return false
        if (folder != other.folder) return false
        return true
    }

    /**
     * Matches equals: two args with equal folders give the same hash.
     */
    override fun hashCode(): Int {
        var result = folder.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoPreviewFragmentArgs(folderModel=$folder)"
    }
}
