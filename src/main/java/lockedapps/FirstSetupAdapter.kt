/*
 * Shows the package names given to setItems as a grid, looking up each app's icon and label
 * through PackageManager when a row is bound. A null list shows as empty, and each setItems
 * redraws every row.
 */
package lockedapps

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconLabelBinding
import com.belsatec.applock.free.protector.R

/**
 * The grid of apps just locked: icon and label of each package.
 */
class FirstSetupAdapter(private val context: Context) : RecyclerView.Adapter<FirstSetupAdapter.ViewHolder>() {
    private var items: List<String> = emptyList()

    fun setItems(list: List<String>?) {
        // Turning null into an empty list keeps getItemCount and binding from ever reading null.
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_app_small, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val packageName = items[position]
        val pm = context.packageManager
        try {
            // The lookup runs on every bind, on the calling thread, so a scroll repeats it for
            // rows coming back into view.
            val info = pm.getApplicationInfo(packageName, 0)
            holder.binding.iconImage.setImageDrawable(pm.getApplicationIcon(info))
            holder.binding.labelText.text = pm.getApplicationLabel(info)
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed throws NameNotFoundException. The icon is then
            // cleared so a recycled row does not keep another app's icon, and the raw package name
            // stands in for the label.
            holder.binding.iconImage.setImageDrawable(null)
            holder.binding.labelText.text = packageName
        }
    }

    class ViewHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
