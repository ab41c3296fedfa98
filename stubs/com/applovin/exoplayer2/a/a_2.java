// Stand-in for AppLovin's bundled ExoPlayer AnalyticsCollector (R8-renamed): the listener event
// lambda body, which the stand-in has nothing to report with.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void m(b_2.a_2 eventTime, b_2 listener) {}
}
