/*
 * Source of recommended apps, either the full configured list or only those not installed.
 */
package app.recommendation2

import com.bg.recommendation.ItemRecommendedApp

interface RecommendationRepository {
    fun getRecommendedApps(): List<ItemRecommendedApp>
    fun getNotInstalledApps(): List<ItemRecommendedApp>
}
