package imageloader

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a file path or a content URI (pictures, or a frame of a video) into an ImageView.
 */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, pathOrUri: String) {
        val source: Any = if (pathOrUri.startsWith("content:")) Uri.parse(pathOrUri) else pathOrUri
        Glide.with(imageView).load(source).centerCrop().into(imageView)
    }
}
