/*
 * Picks one app from a JSON array in the remote config and binds it into a NativeAdView with icon,
 * texts, cover, rating and click listeners. load runs fetchRecommendations synchronously; that
 * call sets recommendedApp, while load keeps the parsed list and reports success or the exception
 * message. bindView should follow a successful load, since it hides the view when no app was
 * chosen.
 */
package app.recommend

import ads.LoadListener
import ads.NativeAdLoader
import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.veltelix.ads.NativeAdView
import com.veltelix.ads.ads.veltelix.NativeApp
import com.bumptech.glide.Glide
import com.belsatec.applock.free.protector.R
import config.ConfigStores
import app.config.RemoteConfigStore
import com.google.gson.Gson

/**
 * targetPackage is the package checked first when choosing and the one preferred when matchTarget
 * is set.
 */
class RecommendationAd(
    val targetPackage: String?,
    val matchTarget: Boolean
) : NativeAdLoader {

    /**
     * Set by fetchRecommendations and read by bindView; it stays null until a choice is made.
     */
    var recommendedApp: NativeApp? = null
    var recommendations: List<NativeApp>? = null

    @SuppressLint("CheckResult")
    override fun load(context: Context, adListener: LoadListener): NativeAdLoader {
        try {
            val apps = fetchRecommendations(context)
            recommendations = apps
            adListener.onSuccess(this)
        } catch (e: Exception) {
            e.printStackTrace()
            adListener.onError(e.message)

        }
        return this
    }

    override fun bindView(nativeAdView: NativeAdView) {
        // Without a target package or a chosen app, the view is collapsed with GONE and nothing
        // else is bound.
        if (targetPackage == null || recommendedApp == null) {
            nativeAdView.visibility = View.GONE
            return
        }

        recommendedApp?.let {
            // Setup icon
            nativeAdView.h?.let { iconView ->
                Glide.with(iconView).load(it.iconUrl).into(iconView)
            }

            // Setup title
            nativeAdView.d?.text = it.title

            // Setup description
            nativeAdView.e?.text = it.description
            nativeAdView.g?.text = it.description

            // Setup cover
            nativeAdView.j?.let { coverView ->
                val coverImage = ImageView(nativeAdView.context)
                Glide.with(coverImage).load(it.coverUrl).into(coverImage)
                coverView.removeAllViews()
                coverView.addView(coverImage)
            }

            // Setup install button
            nativeAdView.i?.text = nativeAdView.context.getString(R.string.title_install)
            nativeAdView.i?.setOnClickListener(InstallClickListener(nativeAdView, this, it))

            // Setup rating
            nativeAdView.f?.rating = it.rate

            // Setup card click
            nativeAdView.setOnClickListener(CardClickListener(nativeAdView, this, it))
        }

        nativeAdView.visibility = View.VISIBLE
    }

    fun openApp(nativeAdView: NativeAdView, appRec: NativeApp) {
        val context = nativeAdView.context
        // Installed means a launch intent exists, so the intent passed to startActivity is
        // expected to be non-null; a failed start shows an Error toast.
        if (isInstalled(context, appRec.packageName)) {
            AnalyticsLogger.log(nativeAdView.context, "open_app_name_installed", mapOf("param" to appRec.packageName))
            try {
                context.startActivity(context.packageManager.getLaunchIntentForPackage(appRec.packageName))
            } catch (e: Exception) {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=" + appRec.packageName)
                nativeAdView.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AnalyticsLogger.log(nativeAdView.context, "open_app_name_in_store", mapOf("param" to appRec.packageName))
        }
    }

    /**
     * True only when every entry has a launch intent; an empty list returns true because both
     * sizes are 0.
     */
    fun allInstalled(activity: Context, recommendations: List<NativeApp>): Boolean {
        val listIntent = recommendations.filter { item ->
            val packageName = item.packageName
            activity.packageManager.getLaunchIntentForPackage(packageName) != null
        }
        return listIntent.size == recommendations.size
    }

    /**
     * Apps without a launcher entry count as not installed, and lookup failures return false.
     */
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getLaunchIntentForPackage(packageName) != null
        } catch (e: Exception) {
            false
        }
    }

    fun fetchRecommendations(context: Context): List<NativeApp> {
        val localStore by lazy(ConfigStores.LocalStoreFactory.instance)
        val remoteConfig: RemoteConfigStore by lazy(ConfigStores.RemoteStoreFactory.instance)
        val data = remoteConfig.getString("recommendations")

        // An empty config value returns an empty list before parsing and leaves recommendedApp as
        // it was.
        if (data.isEmpty()) {
            return emptyList()
        }

        // Malformed JSON yields an empty list instead of throwing.
        val recommendations = try {
            val gson = Gson()
            gson.fromJson(data, Array<NativeApp>::class.java).toList()
        } catch (e: Exception) {
            emptyList()
        }

        // When the target is installed, the first recommendation that is not installed wins, so
        // [A, B, C] with only A installed gives B; if all are installed, selection falls through.
        if (isInstalled(context, targetPackage ?: "")) {
            val notInstalledList = mutableListOf<NativeApp>()
            recommendations.forEach { app ->
                if (!isInstalled(context, app.packageName)) {
                    notInstalledList.add(app)
                }
            }
            recommendedApp = notInstalledList.firstOrNull()
            if (recommendedApp != null) return recommendations
        }

        // With matchTarget, the entry whose package equals targetPackage is preferred, with a
        // random entry as fallback.
        if (matchTarget) {
            if (allInstalled(context, recommendations)) {
                val matchedApp = recommendations.firstOrNull { it.packageName == targetPackage }
                    ?: recommendations.random()
                recommendedApp = matchedApp
            } else {
                val matchedApp = recommendations.firstOrNull { it.packageName == targetPackage }
                    ?: recommendations.random()
                recommendedApp = matchedApp
            }
        } else if (allInstalled(context, recommendations)) {
            recommendedApp = recommendations.random()
        } else {
            recommendedApp = recommendations.random()
        }

        // The full parsed list is returned, not only the chosen app.
        return recommendations
    }
}
