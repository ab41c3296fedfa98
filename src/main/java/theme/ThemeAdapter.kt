/*
 * Binds the theme grid. Each item loads its thumbnail with Glide, forwards clicks through
 * ItemClickDispatcher, and sets the visibility of four views: the watch-video text, the lock
 * bookmark, the gray layer and the tick. These depend on whether the theme is free, whether its
 * name is stored as true in shared preferences, the remote "preview locked" flag, and
 * MainApplication.selectedTheme.
 */
package theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.RemoteConfigManager
import app.databinding2.ThemeItemBaseBinding
import app.ui.ItemClickDispatcher
import applock.model.AppLockerPreferences
import com.bumptech.glide.Glide
import com.belsatec.applock.free.protector.MainApplication
import com.belsatec.applock.free.protector.R

class ThemeAdapter(
    val appLockerPreferences: AppLockerPreferences,
    val onItemClick: (ThemeItem) -> Unit
) : ListAdapter<ThemeItem, ThemeAdapter.ThemeViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThemeItem>() {
            override fun areItemsTheSame(oldItem: ThemeItem, newItem: ThemeItem): Boolean {
                // Items match only when they are the same instance, so an equal but separately
                // created ThemeItem counts as a new row.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: ThemeItem, newItem: ThemeItem): Boolean {
                // Contents always count as changed, so every submitted list rebinds each kept row
                // and picks up a changed selection or unlock state.
                return false
            }
        }
    }

    class ThemeViewHolder(
        val binding: ThemeItemBaseBinding,
        val appLockerPreferences: AppLockerPreferences,
        @JvmField val onItemClick: (ThemeItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        /**
         * Each holder reads the flag once when it is created, and a null result becomes false.
         * Holders made before a config change keep the old value until they are recreated.
         */
        val isPreviewLocked = RemoteConfigManager().getBoolean("key_config_is_preview_locked_theme") ?: false
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = getItem(position)
        val key = theme.name
        // The preference key is the theme's name. It is the same key ThemeRewardCallback sets to
        // true after a reward, so an unlocked theme loses its badges on the next bind.
        val isUnlocked = holder.appLockerPreferences.sharedPreferences.getBoolean(key, false)
        Glide.with(holder.binding.root)
            .load(theme.thumbnailRes())
            .into(holder.binding.themeImage)
        holder.binding.root.setOnClickListener(ItemClickDispatcher(holder, theme, 1))
        // Every branch below sets each of the four views, because recycled holders would otherwise
        // keep the visibility from their previous theme. Example: a paid theme that is not
        // unlocked and not selected, with the flag false, shows both badges and the gray layer.
        // With the flag true, it shows none of them.
        if (holder.isPreviewLocked) {
            holder.binding.watchVideoText.visibility = View.GONE
            holder.binding.lockBookmarkLayout.visibility = View.GONE
        } else {
            holder.binding.watchVideoText.visibility = if (theme.isFree() || isUnlocked) View.GONE else View.VISIBLE
            holder.binding.lockBookmarkLayout.visibility = if (theme.isFree() || isUnlocked) View.GONE else View.VISIBLE
        }
        // When MainApplication.selectedTheme is null, THEME_DEFAULT shows the tick and the gray
        // layer.
        if (theme == ThemeItem.THEME_DEFAULT && MainApplication.selectedTheme == null) {
            holder.binding.grayLayer.visibility = View.VISIBLE
            holder.binding.tickIcon.visibility = View.VISIBLE
        } else {
            holder.binding.tickIcon.visibility = if (theme == MainApplication.selectedTheme) View.VISIBLE else View.GONE
            if (theme == MainApplication.selectedTheme) {
                holder.binding.grayLayer.visibility = View.VISIBLE
            } else if (!theme.isFree()) {
                if (holder.isPreviewLocked) {
                    holder.binding.grayLayer.visibility = View.GONE
                } else {
                    holder.binding.grayLayer.visibility = if (isUnlocked) View.GONE else View.VISIBLE
                }
            } else {
                holder.binding.grayLayer.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ThemeItemBaseBinding>(inflater, R.layout.item_theme, parent, false)
        return ThemeViewHolder(binding, appLockerPreferences, onItemClick)
    }
}
