/*
 * Shows folder entries as media tiles in a RecyclerView, with a selection mode. ListAdapter diffs
 * each submitted FolderModel list with folderDiffCallback. onBindViewHolder loads the thumbnail,
 * reads a video's duration from its file, sets the select icons and stores the model in the
 * holder. FolderViewHolder then handles taps: in selection mode it flips the model's isSelected in
 * place and redraws its icons, and otherwise it reports the position and image view. Long presses
 * report the position, and the adapter passes its three callbacks into each holder.
 */
package app.media

import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belsatec.applock.free.protector.R
import com.belsatec.hide.module.data.model.FolderModel
import app.databinding.PhotoItemBaseBinding
import formatter.DurationFormatter
import imageloader.ImageLoader
import enums.FileType
import java.io.File

class FolderAdapter(
    val onItemClick: ((Int, ImageView) -> Unit)? = null,
    val onSelectionChanged: (() -> Unit)? = null,
    val onItemLongClick: ((Int) -> Unit)? = null
) : ListAdapter<FolderModel, RecyclerView.ViewHolder>(folderDiffCallback) {

    companion object {
        val folderDiffCallback = object : DiffUtil.ItemCallback<FolderModel>() {
            override fun areContentsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
                return oldItem.name == newItem.name
                        && oldItem.date == newItem.date
                        && oldItem.count == newItem.count
                        && oldItem.path == newItem.path
                        // Items are changed in place, so old and new are the same object here;
                        // this makes a selection change redraw the tile.
                        && oldItem.isSelected == !newItem.isSelected
                        && oldItem.type == newItem.type
            }

            // Identity uses FolderModel's equals, so whether two entries count as the same item
            // rests on how that class defines equality.
            override fun areItemsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FolderViewHolder
        val currentItem = getItem(position)

        // Stored first because the holder's click handlers act on the model bound here and change
        // it in place.
        viewHolder.folder = currentItem

        ImageLoader.load(
            viewHolder.binding.photoImage,
            currentItem.path
        )

        when (currentItem.type) {
            FileType.MP4 -> {
                viewHolder.binding.isVideoIcon.visibility = View.VISIBLE
                viewHolder.binding.durationText.visibility = View.VISIBLE

                // The file path becomes a content URI under the authority named by the
                // app_file_provider string, and the retriever opens the file through that URI.
                val uri = FileProvider.getUriForFile(
                    viewHolder.itemView.context,
                    viewHolder.itemView.context.getString(R.string.app_file_provider),
                    File(currentItem.path)
                )
                val retriever = MediaMetadataRetriever()
                // An unreadable video shows no duration; the selection icons below are still set.
                val duration = try {
                    retriever.setDataSource(viewHolder.itemView.context, uri)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                } catch (e: Exception) {
                    null
                } finally {
                    // Released in finally, so the retriever is freed whether reading succeeds or
                    // throws.
                    retriever.release()
                }
                // The duration key holds milliseconds as text; a null or non-numeric value, such
                // as the null from a failed read, leaves the label empty.
                viewHolder.binding.durationText.text = duration?.toLongOrNull()?.let { DurationFormatter.format(it) } ?: ""

            }

            FileType.IMAGE -> {
                viewHolder.binding.isVideoIcon.visibility = View.GONE
                viewHolder.binding.durationText.visibility = View.GONE
            }

            else -> {}
        }

        // Both icons are first shown or hidden together by isShowSelect, and the checks below then
        // keep only one visible. For example, isShowSelect true with isSelected false ends with
        // unselectImage visible and selectImage gone, while isShowSelect false leaves both gone.
        viewHolder.binding.unselectImage.visibility =
            if (currentItem.isShowSelect) View.VISIBLE else View.GONE
        viewHolder.binding.selectImage.visibility =
            if (currentItem.isShowSelect) View.VISIBLE else View.GONE
        if (currentItem.isSelected && currentItem.isShowSelect) {
            viewHolder.binding.unselectImage.visibility = View.GONE
            viewHolder.binding.selectImage.visibility = View.VISIBLE
        } else {
            if (!currentItem.isSelected && currentItem.isShowSelect) {
                viewHolder.binding.unselectImage.visibility = View.VISIBLE
                viewHolder.binding.selectImage.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PhotoItemBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_media, parent, false, null)
        return FolderViewHolder(
            binding,
            onItemClick,
            onSelectionChanged,
            onItemLongClick
        )
    }

    class FolderViewHolder(
        val binding: PhotoItemBaseBinding,
        val onItemClick: ((Int, ImageView) -> Unit)?,
        val onSelectionChanged: (() -> Unit)?,
        val onItemLongClick: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        /**
         * Set by onBindViewHolder and read by both click handlers, so a click before the first
         * bind would throw.
         */
        lateinit var folder: FolderModel

        init {
            binding.root.setOnClickListener(this)
            binding.root.setOnLongClickListener(this)
        }

        override fun onClick(view: View?) {
            if (folder.isShowSelect) {
                // Flips the flag on the same object the adapter's list holds, then redraws only
                // this tile's icons without a rebind.
                folder.isSelected = !folder.isSelected
                binding.selectImage.visibility =
                    if (folder.isSelected) View.VISIBLE else View.GONE
                binding.unselectImage.visibility =
                    if (folder.isSelected) View.GONE else View.VISIBLE
                onSelectionChanged?.invoke()
            } else {
                // layoutPosition is the position as currently laid out, which can differ from the
                // adapter position while a list update is pending.
                onItemClick?.invoke(layoutPosition, binding.photoImage)
            }
        }

        override fun onLongClick(view: View?): Boolean {
            onItemLongClick?.invoke(layoutPosition)
            // Returning true consumes the long press, so no click is delivered for it.
            return true
        }
    }
}
