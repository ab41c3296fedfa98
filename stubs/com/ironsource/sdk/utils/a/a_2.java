// Stand-in for an IronSource SDK internal (R8-renamed, not served): opens a stream for a URL.
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    InputStream a(String url) throws IOException;
}
