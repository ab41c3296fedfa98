/*
 * Runnable that reads two values through h_2 using the stored context and passes each non-empty
 * one to the callback's b method, under the keys "gaid" and "lat". Any exception from the lookups
 * is swallowed.
 */
package app.ads.identity;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdFetcher implements Runnable {

    public b_2 callback;
    public Context context;

    public AdvertisingIdFetcher(b_2 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            b_2 callback = this.callback;
            Context context = this.context;
            if (context != null) {
                String gaid = h_2.C(context);
                if (!TextUtils.isEmpty(gaid))
                    callback.b("gaid", gaid);
                String tracking = h_2.D(context);
                // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
                // text is stored as false.
                if (!TextUtils.isEmpty(tracking))
                    callback.b("lat", Boolean.parseBoolean(tracking));
            }
        } catch (Exception e) {
            // no-op
        }
        // This sits outside the try, so the callback's b flag is set to false even when the
        // context is null or a lookup threw.
        this.callback.b.set(false);
    }
}
