package app

import config.DebugConfig

/** Holds the ad layer's debug settings, written by the application at start-up. */
object AdsConfigHolder {
    var config: DebugConfig? = null
}
