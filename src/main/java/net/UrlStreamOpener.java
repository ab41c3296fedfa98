/*
 * Opens a URL string as an InputStream through one shared instance; the caller owns the returned
 * stream and must close it.
 */
package net;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlStreamOpener implements com.ironsource.sdk.utils.a.a_2 {
    public static final UrlStreamOpener INSTANCE = new UrlStreamOpener();

    @Override
    public final InputStream a(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        // Throws MalformedURLException, an IOException, for an unparseable string; openStream may
        // also throw IOException.
        InputStream stream = new URL(url).openStream();
        Intrinsics.checkNotNullExpressionValue(stream, "URL(url).openStream()");
        return stream;
    }
}
