// Stand-in for Firebase's inject.Deferred as this copy names it (Firebase is not served here): only its handler type.
package inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
