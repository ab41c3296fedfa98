/*
 * Carries the arguments for a media-hiding screen and converts them to and from a Bundle under
 * fixed string keys. toBundle writes all five values; fromBundle throws if the mediaType,
 * mediaModel or folderModel key is absent and defaults both flags to false, so the keys in the two
 * methods must stay identical.
 */
package ui.hide.args

import android.os.Bundle
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.data.model.MediaModel
import androidx.navigation.NavArgs

data class HidingMediaFragmentArgs(
    val mediaType: Int,
    val mediaModel: Array<MediaModel>?,
    val folderModel: Array<FolderModel>?,
    val isPath: Boolean = false,
    val isUnhide: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("mediaType", mediaType)
            // A null array is still stored under its key, so fromBundle finds the key and yields
            // null rather than throwing.
            putParcelableArray("mediaModel", mediaModel)
            putParcelableArray("folderModel", folderModel)
            putBoolean("isPath", isPath)
            putBoolean("isUnhide", isUnhide)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HidingMediaFragmentArgs {
            // Setting the class loader lets the parcelable arrays unparcel into the app's own
            // model classes.
            bundle.classLoader = HidingMediaFragmentArgs::class.java.classLoader
            val mediaType = if (bundle.containsKey("mediaType")) {
                bundle.getInt("mediaType")
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
            }

            val mediaModel = if (bundle.containsKey("mediaModel")) {
                // getParcelableArray returns Parcelable elements, so each is cast; an element of
                // another type throws ClassCastException.
                bundle.getParcelableArray("mediaModel")?.map { it as MediaModel }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"mediaModel\" is missing and does not have an android:defaultValue")
            }

            val folderModel = if (bundle.containsKey("folderModel")) {
                bundle.getParcelableArray("folderModel")?.map { it as FolderModel }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"folderModel\" is missing and does not have an android:defaultValue")
            }

            val isPath = if (bundle.containsKey("isPath")) {
                bundle.getBoolean("isPath")
            } else {
                false
            }

            val isUnHide = if (bundle.containsKey("isUnhide")) {
                bundle.getBoolean("isUnhide")
            } else {
                false
            }

            return HidingMediaFragmentArgs(mediaType, mediaModel, folderModel, isPath, isUnHide)
        }
    }
}
