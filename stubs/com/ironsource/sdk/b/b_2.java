// Stand-in for an IronSource SDK internal (R8-renamed, not served): the ad unit's web view (c) and log tag (e).
package com.ironsource.sdk.b;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
    public String e;
}
