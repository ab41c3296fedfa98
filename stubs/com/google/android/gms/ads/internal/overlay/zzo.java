// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: the ad overlay listener (zzbx).
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzbx();
}
