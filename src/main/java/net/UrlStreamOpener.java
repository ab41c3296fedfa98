package net;

import app.misc.mq2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlStreamOpener implements com.ironsource.sdk.utils.a.a_2 {
    public static final UrlStreamOpener INSTANCE = new UrlStreamOpener();

    @Override
    public final InputStream a(String url) throws IOException {
        mq2.g(url, "url");
        InputStream stream = new URL(url).openStream();
        mq2.f(stream, "URL(url).openStream()");
        return stream;
    }
}
