package config

import app.config.RemoteConfigManager

/** The config store factories under the names the recommendation ad reads them by. */
object ConfigStores {
    object LocalStoreFactory {
        val instance = RemoteConfigManager.LocalStoreFactory
    }

    object RemoteStoreFactory {
        val instance = RemoteConfigManager.RemoteStoreFactory
    }
}
