package config

/** Debug and test-ad settings of the ad layer, set once at start-up. */
class DebugConfig(
    val appId: String,
    val configFile: String,
    val testMode: Boolean,
    val testDeviceIds: List<String>
) {
    var debugEnabled: Boolean = false

    val isDebug: Boolean get() = debugEnabled
    val loggingEnabled: Boolean get() = debugEnabled
    val logEnabled: Boolean get() = debugEnabled
    val useTestIds: Boolean get() = testMode
}
