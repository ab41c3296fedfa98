package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LockStatusBinding
import security.AppLockItemItemViewState

/** App row; a tap passes the bound state to the callback. */
class AppLockItemViewHolder(
    val binding: LockStatusBinding,
    onClick: ((AppLockItemItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { binding.state?.let { onClick?.invoke(it) } }
    }
}
