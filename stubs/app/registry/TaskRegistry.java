// Stand-in for a Firebase internal (its per-key request de-duplicator, copied into the app under this
// name): the pending requests by key, of which a finished one is removed.
package app.registry;

import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
