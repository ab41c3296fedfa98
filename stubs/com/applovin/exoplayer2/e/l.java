// Stand-in for AppLovin's bundled ExoPlayer ExtractorsFactory (R8-renamed): a type only.
package com.applovin.exoplayer2.e;

public interface l {}
