// Stand-in for the fromBundle helpers of AppLovin's bundled ExoPlayer items (R8-merged): the
// stand-in restores nothing and gives null.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class BundledItem {
    public static Bundleable restore(Bundle bundle) {
        return null;
    }

    public static final class Entry {
        public static Bundleable restore(Bundle bundle) {
            return null;
        }
    }
}
