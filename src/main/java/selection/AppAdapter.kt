/*
 * Shows CheckableItem rows with a diff that matches rows by package name and counts them as
 * unchanged only when both are the very same object with the same check state. Items are mutable
 * and shared, so a change made on the object itself never shows up as a diff between lists. For
 * that reason both the click handler and toggle notify the row directly.
 */
package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CheckableItemBinding
import com.belsatec.applock.free.protector.R
import items.CheckableItem

/**
 * Rows of apps with icon, name and check mark. A tap flips the row and tells the listener; toggle
 * redraws a row flipped elsewhere (both lists share the items).
 */
class AppAdapter : ListAdapter<CheckableItem, AppAdapter.ViewHolder>(DIFF) {
    var listener: ((CheckableItem) -> Unit)? = null

    fun toggle(item: CheckableItem) {
        // indexOf relies on CheckableItem equality; an item missing from this list gives -1, and
        // nothing is redrawn.
        val index = currentList.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_app, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        // The handler is set again on each bind so it captures the item now bound; the position is
        // read at click time because the bound position may be stale.
        holder.itemView.setOnClickListener {
            item.isChecked = !item.isChecked
            notifyItemChanged(holder.bindingAdapterPosition)
            listener?.invoke(item)
        }
    }

    class ViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CheckableItem>() {
            override fun areItemsTheSame(oldItem: CheckableItem, newItem: CheckableItem) =
                oldItem.appData.packageName == newItem.appData.packageName

            override fun areContentsTheSame(oldItem: CheckableItem, newItem: CheckableItem) =
                oldItem === newItem && oldItem.isChecked == newItem.isChecked
        }
    }
}
