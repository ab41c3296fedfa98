/*
 * Shows ItemMediaModel entries as thumbnail tiles, marking videos with an icon and duration and
 * each tile with a selected or unselected icon. The adapter binds each model into a
 * MediaViewHolder, which keeps it for its click handler. A tap only redraws the icons from the
 * model's current selected flag and reports the position through onItemClick. Submitted lists are
 * diffed by media id for identity and by the selected flag for content.
 */
package app.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belsatec.applock.free.protector.R
import app.databinding.PhotoItemBaseBinding
import formatter.DurationFormatter
import imageloader.ImageLoader
import model.ItemMediaModel

class MediaAdapter(val onItemClick: ((Int) -> Unit)? = null) :
    ListAdapter<ItemMediaModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemMediaModel>() {
            // Only selected is compared, so an item whose other fields change while its selection
            // stays the same is not redrawn.
            override fun areContentsTheSame(oldItem: ItemMediaModel, newItem: ItemMediaModel): Boolean {
                return oldItem.selected == newItem.selected
            }

            override fun areItemsTheSame(oldItem: ItemMediaModel, newItem: ItemMediaModel): Boolean {
                return oldItem.media.id == newItem.media.id
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MediaViewHolder
        val currentItem = getItem(position)
        viewHolder.item = currentItem
        ImageLoader.load(
            viewHolder.binding.photoImage,
            currentItem.media.uri.toString()
        )

        // media type 3 marks a video
        if (currentItem.media.mediaType == 3) {
            viewHolder.binding.isVideoIcon.visibility = View.VISIBLE
            viewHolder.binding.durationText.visibility = View.VISIBLE
            // media.duration is handed to the formatter exactly as stored, with no check or
            // conversion.
            viewHolder.binding.durationText.text = DurationFormatter.format(currentItem.media.duration)
        } else {
            viewHolder.binding.isVideoIcon.visibility = View.GONE
            viewHolder.binding.durationText.visibility = View.GONE
        }

        // Exactly one of the two icons is visible on each tile, chosen by selected.
        viewHolder.binding.selectImage.visibility =
            if (viewHolder.item.selected) View.VISIBLE else View.GONE
        viewHolder.binding.unselectImage.visibility =
            if (viewHolder.item.selected) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PhotoItemBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_media, parent, false, null)
        return MediaViewHolder(
            binding,
            onItemClick
        )
    }

    class MediaViewHolder(
        val binding: PhotoItemBaseBinding,
        val onItemClick: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        lateinit var item: ItemMediaModel

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * selected is not changed here; the icons show the bound value, and any toggle depends on
         * what onItemClick does with the position.
         */
        override fun onClick(view: View?) {
            binding.selectImage.visibility = if (item.selected) View.VISIBLE else View.GONE
            binding.unselectImage.visibility = if (item.selected) View.GONE else View.VISIBLE
            onItemClick?.invoke(layoutPosition)
        }
    }
}
