// Stand-in for an internal class of the Flurry SDK (inlined in the app under this short name; Flurry is
// not started here): holds only the members the app touches, and does nothing.
package n6;

import android.content.Context;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public static final AtomicBoolean k = new AtomicBoolean(false);
    private static final b_2 agent = new b_2();

    public static b_2 j() { return agent; }
    public static Runnable c(b_2 agent, Context context, List<Object> modules) { return () -> { }; }
    public static Runnable a(b_2 agent, long continueSessionMillis, Object unused) { return () -> { }; }
    public static Runnable f(b_2 agent, boolean captureExceptions, boolean unused) { return () -> { }; }
    public static Runnable d(b_2 agent, Object flags, Context context) { return () -> { }; }
    public static Runnable e(b_2 agent, boolean reportLocation) { return () -> { }; }

    public void d(Runnable task) { task.run(); }
}
