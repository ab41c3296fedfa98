package com.veltelix.ads.ads.veltelix

/** One recommended app of the remote config key "recommendations", read with Gson. */
data class NativeApp(
    val packageName: String,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val coverUrl: String?,
    val rate: Float
)
