/*
 * Shows recommended apps in a RecyclerView: ListAdapter diffs submitted lists with DIFF_CALLBACK,
 * onBindViewHolder fills the text fields and loads icon and cover images with Glide, and each
 * holder keeps its item's package. A download click uses that package to open the store page and
 * to log an analytics event.
 */
package app.recommendation2

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger as AnalyticsTracker
import com.bg.recommendation.ItemRecommendedApp
import com.bumptech.glide.Glide
import com.belsatec.applock.free.protector.R

/**
 * layoutRes picks the row layout; any layout used must contain the ids looked up with !! below.
 */
class RecommendedAppAdapter(@LayoutRes val layoutRes: Int = R.layout.item_recommended_app) : ListAdapter<ItemRecommendedApp, RecommendedAppAdapter.AppViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemRecommendedApp>() {
            // Only the displayed text and icon fields are compared, so a change limited to
            // coverUrl does not rebind a matched item.
            override fun areContentsTheSame(oldItem: ItemRecommendedApp, newItem: ItemRecommendedApp): Boolean {
                return oldItem.title == newItem.title
                        && oldItem.iconUrl == newItem.iconUrl
                        && oldItem.description == newItem.description
                        && oldItem.rate == newItem.rate
                        && oldItem.size == newItem.size
            }


            // Identity relies on ItemRecommendedApp's equals; areContentsTheSame is consulted only
            // for pairs this matches.
            override fun areItemsTheSame(oldItem: ItemRecommendedApp, newItem: ItemRecommendedApp): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // Views are found by id on every bind; a missing id throws through the !!.
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.textAppTitle)!!.text = item.title
        holder.itemView.findViewById<TextView>(R.id.textDescription)!!.text = item.description
        holder.itemView.findViewById<TextView>(R.id.textRate)!!.text = item.rate.toString()
        holder.itemView.findViewById<TextView>(R.id.textSize)!!.text = item.size
        // Error image is set as the request manager's default options
        val iconRequests = Glide.with(holder.itemView)
        iconRequests.setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().error(R.drawable.ic_error_image))
        // Loading into a recycled ImageView replaces Glide's earlier request for it, so a row does
        // not keep the previous item's image.
        iconRequests.load(item.iconUrl).into(holder.itemView.findViewById<ImageView>(R.id.imageAvatar)!!)
        val coverRequests = Glide.with(holder.itemView)
        coverRequests.setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().error(R.drawable.ic_error_image))
        coverRequests.load(item.coverUrl).into(holder.itemView.findViewById<ImageView>(R.id.imageCover)!!)
        // Stored so clicks act on the package of the item currently bound to this holder.
        holder.packageName = item.packageName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutRes, parent, false)
        return AppViewHolder(view)
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var packageName: String? = null

        init {
            // buttonDownload is optional, while imageDownload must exist in every row layout.
            itemView.findViewById<View>(R.id.buttonDownload)?.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.imageDownload)!!.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.imageDownload, R.id.buttonDownload -> {
                    val context = v!!.context
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // If no app handles the market URI, startActivity throws and a short error
                        // toast is shown instead.
                        intent.data = Uri.parse("market://details?id=${packageName}")
                        context.startActivity(intent)
                    } catch (ex: Exception) {
                        Toast.makeText(context, context.getString(R.string.error_message), Toast.LENGTH_SHORT).show()
                    }
                    // Logged whether or not the store opened; a null package is sent as an empty
                    // string.
                    AnalyticsTracker.instance.logEvent(v.context, "event_click_download_more_app", hashMapOf("package_name" to packageName.orEmpty()))
                }
            }
        }
    }
}
