// Stand-in for an unidentified R8-merged library callback registry: only the entry listener
// type that MultiCallbackAdapter names (it declares no members of its own).
package app.camera;

public class CallbackRegistry {
    public static class Entry {
        public interface ResultListener {}
    }
}
