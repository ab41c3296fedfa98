/*
 * Reads a JSON array of recommended apps from the config key "recommendations" and parses it with
 * Gson on every call. The not-installed variant then keeps only entries whose package has no
 * launch intent.
 */
package app.recommendation2

import android.content.Context
import com.bg.recommendation.ItemRecommendedApp
import app.config.ConfigSource

class RecommendationRepositoryImpl(val context: Context, val config: ConfigSource) : RecommendationRepository {

    override fun getRecommendedApps(): List<ItemRecommendedApp> {
        // A missing key and an empty value both give an empty list without parsing.
        val recommenData = config.getString("recommendations") ?: ""
        if (recommenData.isEmpty()) {
            return emptyList()
        }
        return try {
            // Any parse failure, such as malformed JSON, also yields an empty list.
            com.google.gson.Gson().fromJson(recommenData, Array<ItemRecommendedApp>::class.java).toList()
        } catch (ex: Exception) {
            emptyList()
        }
    }

    override fun getNotInstalledApps(): List<ItemRecommendedApp> {
        val recommenData = config.getString("recommendations") ?: ""
        if (recommenData.isEmpty()) {
            return emptyList()
        }
        val allApps = try {
            com.google.gson.Gson().fromJson(recommenData, Array<ItemRecommendedApp>::class.java).toList()
        } catch (ex: Exception) {
            emptyList()
        }
        val result = arrayListOf<ItemRecommendedApp>()
        allApps.forEach {
            // An app without a launch intent is treated as not installed
            val isInstalled = try {
                context.packageManager.getLaunchIntentForPackage(it.packageName) != null
            } catch (ex: Exception) {
                // A failing lookup counts as not installed, so for example three configured apps
                // with one launchable return the other two.
                false
            }
            if (!isInstalled) {
                result.add(it)
            }
        }
        return result
    }
}
