// Stand-in for ExoPlayer's Bundleable as bundled (R8-renamed) in the AppLovin SDK, with its Creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
