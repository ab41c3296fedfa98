/*
 * Pages through photos by creating a PhotoView per holder and loading the bound item's path into
 * it. Each view takes the adapter's enabled flag and a drag listener tied to its own scale, and
 * every created holder is recorded in holders.
 */
package ui.photoviewer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.imageloader.FolderImageLoader
import com.belsatec.hide.module.data.model.FolderModel
import com.belsatec.hide.module.ui.photo.GalneZoFragment
import imageloader.ImageLoader
import io.getstream.photoview.PhotoView
import java.util.Objects

/**
 * Items must be FolderModel at bind time despite the generic type, and owner.fragment must be a
 * GalneZoFragment; otherwise binding throws ClassCastException.
 */
class PhotoPagerAdapter<T>(
    val context: Context,
    items: List<T>,
    val owner: FolderImageLoader,
    val enabled: Boolean
) : eg.a_2() {

    /**
     * Both the count and binding read this property directly, so assigning a new list is seen on
     * the next count or bind.
     */
    var items : List<T> = items
    /**
     * Grows by one per created view and is never cleared in this class, so it keeps every holder
     * this adapter has made.
     */
    val holders = mutableListOf<PhotoViewHolder>()

    override fun a(): Int = items.size

    override fun b(
        holder: eg.a_2.b_2,
        position: Int
    ) {
        (holder as PhotoPagerAdapter<*>.PhotoViewHolder).apply {
            // bound position
            this.a = position
            val fragment = owner.fragment as GalneZoFragment
            val model = this@PhotoPagerAdapter.items[position] as FolderModel
            Objects.requireNonNull(fragment)
            ImageLoader.load(photoView, model.path)
        }
    }

    override fun c(
        parent: ViewGroup,
        viewType: Int
    ): eg.a_2.b_2 {
        return PhotoView(context).run {
            isEnabled = this@PhotoPagerAdapter.enabled
            setOnViewDragListener(PhotoDragListener(this))

            // The holder is the result of run, and also then adds it to holders.
            PhotoViewHolder(this)
        }.also(holders::add)
    }

    inner class PhotoViewHolder(view: View) : eg.a_2.b_2(view) {

        val photoView: PhotoView = view as PhotoView
    }
}
