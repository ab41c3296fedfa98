// Stand-in for AppLovin's bundled ExoPlayer ProgressiveMediaExtractor (R8-renamed) and its Factory.
package com.applovin.exoplayer2.h;

public interface s_2 {
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
