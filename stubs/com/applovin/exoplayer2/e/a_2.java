// Stand-in for AppLovin's bundled ExoPlayer BinarySearchSeeker (R8-renamed): only its timestamp converter type.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
