package adconfig

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The ads config parsed from remote config, shared by every ad manager. With no config, ads are
 * off and each gated action goes on without an ad.
 */
class AdConfigHolder @JvmOverloads constructor(context: Context, source: String? = null) {
    @JvmField
    var config: AdConfig? = null

    fun getConfig(): AdConfig? = config

    fun getAdConfig(): AdConfig? = config

    fun isReady(): Boolean = config != null

    fun isEnabled(): Boolean = config?.enabled == true

    /** Parses the remote-config string; an empty or broken one leaves ads off. */
    fun setConfigJson(json: String?) {
        config = try {
            if (json.isNullOrEmpty()) null else Gson().fromJson(json, AdConfig::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    companion object {
        @JvmField
        var instance: AdConfigHolder? = null

        fun getInstance(): AdConfigHolder? = instance

        fun setInstance(holder: AdConfigHolder?) {
            instance = holder
        }

        fun getInstance(context: Context): AdConfigHolder {
            if (instance == null) {
                instance = AdConfigHolder(context)
            }
            return instance!!
        }
    }
}

/** The ads config: units per placement (interstitial, native, banner, app-open) and per reward collection. */
data class AdConfig(
    val enabled: Boolean = false,
    val placements: Map<String, List<AdItem>>? = null,
    val adCollections: Map<String, List<AdItem>>? = null,
    val showInterval: ShowInterval? = null
)

/** One ad unit of a network. */
data class AdItem(
    val network: String = "",
    val unitId: String = "",
    val appId: String? = null,
    val enabled: Boolean = false,
    val autoShow: Boolean = false,
    val size: String? = null,
    val position: String? = null,
    val collapsible: Boolean = false
)

/** Least time between two interstitials. */
data class ShowInterval(val seconds: Int = 30)
