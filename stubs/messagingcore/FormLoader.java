// Stand-in for UMP's internal form loader as this copy names it (UMP is not served here): no form is ever loaded.
package messagingcore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference<Object> pendingForm = new AtomicReference<>();
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
