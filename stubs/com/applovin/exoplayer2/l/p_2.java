// Stand-in for AppLovin's bundled ExoPlayer ListenerSet (R8-renamed): only its Event interface.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
