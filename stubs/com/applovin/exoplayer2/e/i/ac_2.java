// Stand-in for the TsExtractor factory lambda of AppLovin's bundled ExoPlayer (R8-renamed): the
// stand-in has no extractors to give.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

public final class ac_2 {
    public static Extractor[] e() {
        return new Extractor[0];
    }
}
