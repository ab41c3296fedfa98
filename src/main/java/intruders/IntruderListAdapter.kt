/*
 * Binds each CardViewModel in items to an intruder photo card and hangs a click listener on the
 * card. Callers fill the public items list directly; no method here notifies the adapter of
 * changes. The listener gets this adapter, through which it can reach onItemClick.
 */
package intruders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractCardBinding
import com.belsatec.applock.free.protector.R
import ui.listeners.CardViewModel
import ui.listeners.IntruderPhotoClickListener

/** The grid of intruder photos; a tap hands the photo to [onItemClick]. */
class IntruderListAdapter : RecyclerView.Adapter<IntruderListAdapter.ViewHolder>() {
    val items: MutableList<CardViewModel> = mutableListOf()

    @JvmField
    var onItemClick: @JvmSuppressWildcards ((CardViewModel) -> Unit)? = null

    class ViewHolder(val binding: AbstractCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_intruders_photo, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * executePendingBindings applies the new model at once, so a recycled card does not show
         * the previous photo for a frame.
         */
        holder.binding.setViewModel(items[position])
        holder.binding.executePendingBindings()
        /**
         * A new listener on every bind ties the tap to the item now at this position, not the one
         * the holder showed before.
         */
        holder.itemView.setOnClickListener(IntruderPhotoClickListener(this, items[position]))
    }

    override fun getItemCount() = items.size
}
