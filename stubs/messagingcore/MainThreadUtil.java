// Stand-in for UMP's internal main-thread helper as this copy names it (UMP is not served here).
package messagingcore;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
