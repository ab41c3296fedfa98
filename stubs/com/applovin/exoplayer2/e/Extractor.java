// Stand-in for the ExoPlayer Extractor interface bundled (renamed) in the AppLovin SDK: a type only.
package com.applovin.exoplayer2.e;

public interface Extractor {}
