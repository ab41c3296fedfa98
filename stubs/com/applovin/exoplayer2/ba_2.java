// Stand-in for a Bundleable of AppLovin's bundled ExoPlayer (R8-renamed) and its fromBundle
// helper; the stand-in restores nothing and gives null.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba_2 {
    public static class c_2 {
        public static g_2 b(Bundle bundle) {
            return null;
        }
    }
}
