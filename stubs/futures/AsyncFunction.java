// Stand-in for Guava's AsyncFunction as the CameraX copy names it: maps a value to a future.
package futures;

import listenable.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
