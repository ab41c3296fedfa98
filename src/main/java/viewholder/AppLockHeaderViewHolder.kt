/*
 * Holds the binding of a list's section header row.
 */
package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleTextBinding

class AppLockHeaderViewHolder(val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)
