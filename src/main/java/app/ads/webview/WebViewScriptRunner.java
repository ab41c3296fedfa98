/*
 * Runnable that passes a stored JavaScript string to evaluateJavascript on the logTag object's c
 * field, catching any Throwable from the call.
 */
package app.ads.webview;

import android.os.Build;
import android.util.Log;

import com.ironsource.sdk.b.b_2;

public final class WebViewScriptRunner implements Runnable {
    public b_2 logTag;
    public String script;
    public String adUnitId;

    public WebViewScriptRunner(b_2 context, String jsExecutor, String adUnitId) {
        this.logTag = context;
        script = jsExecutor;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        try {
            logTag.c.evaluateJavascript(script, null);
        } catch (Throwable th) {
            // The log line carries the ad unit id and the device API level; the error is not
            // rethrown.
            Log.e(logTag.e, "injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: " + adUnitId + "Android API level: " + Build.VERSION.SDK_INT);
         }
    }
}
