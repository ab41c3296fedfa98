// Stand-in for AppLovin's bundled ExoPlayer AnalyticsListener (R8-renamed) and its EventTime.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {}
}
