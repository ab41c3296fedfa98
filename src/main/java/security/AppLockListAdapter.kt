/*
 * Shows a mixed list of header and app rows in a RecyclerView, and diffs each list given to
 * submitList with AppLockDiffCallback. getItemViewType maps each entry's class to a view type.
 * onCreateViewHolder inflates the matching data-bound layout. onBindViewHolder sets the entry on
 * that binding and runs pending bindings at once, so the row shows the new state before it is
 * drawn.
 */
package security

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LockStatusBinding
import app.databinding2.TitleTextBinding
import com.belsatec.applock.free.protector.R
import viewholder.AppLockHeaderViewHolder
import viewholder.AppLockItemViewHolder

class AppLockListAdapter : ListAdapter<AppLockItemViewState, RecyclerView.ViewHolder>(AppLockDiffCallback()) {

    /**
     * Passed to each item holder when it is created. Holders made before this is set, or before it
     * changes, keep the value they were given.
     */
    var onAppClick: ((item: AppLockItemItemViewState) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<TitleTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_locked_list_header,
                    parent,
                    false
                )
                AppLockHeaderViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate<LockStatusBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_app_lock_list,
                    parent,
                    false
                )
                AppLockItemViewHolder(binding, onAppClick)
            }
            else -> throw IllegalStateException("No type found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AppLockItemViewHolder -> {
                // The cast holds because getItemViewType gives this holder type only to app rows.
                val itemViewState = getItem(position) as AppLockItemItemViewState
                holder.binding.state = itemViewState
                holder.binding.executePendingBindings()
            }
            is AppLockHeaderViewHolder -> {
                val itemHeaderViewState = getItem(position) as AppLockItemHeaderViewState
                holder.binding.data = itemHeaderViewState
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * An entry of any other AppLockItemViewState subclass throws here, before any holder is made.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is AppLockItemHeaderViewState -> {
                TYPE_HEADER
            }
            item is AppLockItemItemViewState -> {
                TYPE_ITEM
            }
            else -> {
                throw IllegalArgumentException("No type found")
            }
        }
    }

    /**
     * These values are used only by getItemViewType and onCreateViewHolder in this adapter.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

}
