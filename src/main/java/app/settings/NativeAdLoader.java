/*
 * Runnable that reveals the settings screen's ad view and asks the shared ad loader to show the
 * "native_setting" placement in it. The AdManager singleton is created lazily here with the
 * fragment's context if it does not exist yet.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import com.veltelix.ads.NativeAdView;

import app.ads.AdManager;
import app.ads.NativeAdManager;

public final class NativeAdLoader implements Runnable {
    public final SettingsFragment owner;

    public NativeAdLoader(SettingsFragment activity) {
        this.owner = activity;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = this.owner;
        fragment.getBinding().adView.setVisibility(View.VISIBLE);
        Context context = fragment.requireContext();
        NativeAdView nativeView = fragment.getBinding().adView;
        // Create the shared ad manager on first use
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(context, null);
        }
        AdManager manager = AdManager.instance;
        NativeAdManager nativeAds = manager.getAdLoader();
        nativeAds.show(context, "native_setting", true, nativeView);
    }
}
