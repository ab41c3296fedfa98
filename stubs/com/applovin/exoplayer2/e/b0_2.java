// Stand-in for ExtractorsFactory's default createExtractors(Uri, Map) as R8 moved it out
// (AppLovin's bundled ExoPlayer): falls back to the plain factory method.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class b0_2 {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map<String, List<String>> headers) {
        return factory.createExtractors();
    }
}
