// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter as R8 renamed it inside CameraX:
// the resolver (attach) and the completer it receives.
package futures;

public class CallbackFuture {
    public static class CloseParams {}

    public interface CloseCallback {
        Object attach(CloseParams closeParams);
    }
}
