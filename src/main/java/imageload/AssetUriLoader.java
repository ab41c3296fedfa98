/*
 * Image-loading handler for file URIs whose first path segment is android_asset. c accepts such
 * requests, and f opens the asset through the context's AssetManager and returns it as an okio
 * Source marked as coming from disk.
 */
package imageload;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import imageload.u_2;
import imageload.x_2;
import imageload.z_2;

public class AssetUriLoader extends z_2 {
    
    public final Context context;
    public final Object lock = new Object();
    public AssetManager assetManager;

    public AssetUriLoader(Context context) {
        this.context = context;
    }

    @Override 
    public boolean c(x_2 data) {
        Uri uri = data.c;
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override 
    public z_2.a_2 f(x_2 request, int networkPolicy) throws IOException {
        // The AssetManager is fetched on the first f call, with a second check inside the lock.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // 22 is the length of the "file:///android_asset/" prefix
        okio.Source source = okio.Okio.source(assetManager.open(request.c.toString().substring(22)));
        return new z_2.a_2(source, u_2.d_2.DISK);
    }
}
