// Stand-in for Crashlytics' deferred native-component proxy as this copy names it: the component once it is available.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentController {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>();
}
