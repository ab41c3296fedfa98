/*
 * Reads the ad config timeout from the remote config store and converts it into a millisecond
 * delay. It then passes that delay and the caller's callback into a config fetch for the
 * ads_config_23 entry. The shared AdConfigHolder instance is created on first use from the given
 * activity and handed to the fetch callback along with the manager that runs the fetch.
 */
package app.ads;

import android.app.Activity;

import app.config.RemoteConfigManager;
import app.config.RemoteConfigStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import adconfig.AdConfigHolder;
import f5.ConfigFetchCallback;

import java.util.Objects;

import sb.ConfigStore;

public final class ConfigFetchRunnable implements Runnable {

    public final AdManager advertisement;
    public final Activity activity;
    public final Runnable callback;

    public ConfigFetchRunnable(AdManager advertisement, Activity activity, Runnable callback) {
        this.advertisement = advertisement;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LazyKt.lazy(RemoteConfigManager.LocalStoreFactory.INSTANCE);
        RemoteConfigStore store = (RemoteConfigStore) ((Lazy) LazyKt.lazy(RemoteConfigManager.RemoteStoreFactory.INSTANCE)).getValue();
        Objects.requireNonNull(store);
        ConfigStore configStore = store.getRemoteConfig().configStore;
        // The lookup order is activated values, then default values, then 0. Only the activated
        // branch notifies listeners, and it passes them every activated value.
        Long activated = ConfigStore.readLong(configStore.activatedValues, "key_config_timeout_length");
        long timeoutValue;
        if (activated != null) {
            configStore.notifyListeners("key_config_timeout_length", ConfigStore.readAll(configStore.activatedValues));
            timeoutValue = activated;
        } else {
            Long fallback = ConfigStore.readLong(configStore.defaultValues, "key_config_timeout_length");
            if (fallback != null) {
                timeoutValue = fallback;
            } else {
                ConfigStore.logMissing("key_config_timeout_length", "Long");
                timeoutValue = 0L;
            }
        }
        Long timeout = timeoutValue;
        // A missing or zero timeout falls back to 15 seconds
        long timeoutMillis = (timeout == null || timeout.longValue() != 0L) && timeout != null ? timeout.longValue() : 15000L;
        TimeoutRunnable timeoutCallback = new TimeoutRunnable(timeoutMillis, callback);
        // The holder is built once, from the activity of whichever run first finds it null, and
        // later runs reuse it.
        if (AdConfigHolder.instance == null) {
            AdConfigHolder.instance = new AdConfigHolder(activity, null);
        }
        AdConfigHolder holder = AdConfigHolder.instance;
        Objects.requireNonNull(holder);
        RemoteConfigManager manager = new RemoteConfigManager();
        manager.fetchConfig(new ConfigFetchCallback(manager, "ads_config_23", holder, activity, timeoutCallback));
    }
}
