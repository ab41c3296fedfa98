// Stand-in for ExoPlayer's Bundleable as bundled in the AppLovin SDK, with its Creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
