// Stand-in for AppLovin's bundled ExoPlayer ProgressiveMediaSource (R8-renamed): the Factory's
// helper that builds an extractor from an ExtractorsFactory; the stand-in has none to give.
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l factory) {
            return null;
        }
    }
}
