// Stand-in for AppLovin's bundled ExoPlayer FLAC stream metadata (R8-renamed): the sample number at a time.
package com.applovin.exoplayer2.e;

public class p_2 {
    public int sampleRate;

    public long a(long timeUs) {
        return timeUs * sampleRate / 1000000L;
    }
}
