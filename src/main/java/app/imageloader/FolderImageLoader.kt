package app.imageloader

import android.widget.ImageView
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.ui.photo.GalneZoFragment
import imageloader.ImageLoader

/**
 * Loads a hidden item into the viewer's page; owned by the grid fragment that opened the viewer.
 */
class FolderImageLoader(val fragment: GalneZoFragment) {
    fun loadImage(imageView: ImageView, folder: FolderModel) {
        ImageLoader.load(imageView, folder.path)
    }
}
