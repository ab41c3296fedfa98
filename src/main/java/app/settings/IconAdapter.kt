/*
 * Shows a list of IconAlias entries in a RecyclerView, each row inflated from item_icon with the
 * alias's background image, title and a check mark. ListAdapter diffs new lists with diffCallback.
 * Each holder receives the optional onItemClick, and clicking a row passes that row's aliasName to
 * it.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import applock.model.IconAlias
import com.belsatec.applock.free.protector.R
import app.databinding2.AbstractItemCheckBinding

class IconAdapter(
    private val onItemClick: ((String) -> Unit)? = null,
) : ListAdapter<IconAlias, IconAdapter.IconViewHolder>(diffCallback) {

    companion object {
        /**
         * isCheck is part of an item's identity, so an entry whose check state flips counts as a
         * different item and DiffUtil reports a removal plus an insertion, not a change. Contents
         * match only for the same instance, so equal but distinct objects are rebound.
         */
        val diffCallback = object : DiffUtil.ItemCallback<IconAlias>() {
            override fun areItemsTheSame(oldItem: IconAlias, newItem: IconAlias): Boolean {
                return oldItem.resId == newItem.resId &&
                    oldItem.isCheck == newItem.isCheck
            }

            override fun areContentsTheSame(oldItem: IconAlias, newItem: IconAlias): Boolean {
                return oldItem === newItem
            }
        }
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = DataBindingUtil.inflate<AbstractItemCheckBinding>(
            LayoutInflater.from(parent.context), R.layout.item_icon, parent,
            false
        )
        return IconViewHolder(binding, onItemClick)
    }

    class IconViewHolder(
        val binding: AbstractItemCheckBinding,
        private val clickListener: ((String) -> Unit)? = null,
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Holds the bound item so onClick can report its alias. It is null until the first bind,
         * and clicks before then do nothing.
         */
        private var item: IconAlias? = null

        init {
            binding.root.setOnClickListener(this)
            binding.imageCheck.visibility = View.GONE
        }

        override fun onClick(view: View?) {
            item?.let { clickListener?.invoke(it.aliasName) }
        }

        fun bind(item: IconAlias) {
            this.item = item
            binding.imageIcon.setBackgroundResource(item.resId)
            binding.imageCheck.visibility =
                if (item.isCheck) View.VISIBLE else View.GONE
            binding.textTitle.setText(item.titleApp)
        }
    }
}
