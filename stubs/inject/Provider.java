// Stand-in for Firebase's inject.Provider as this copy names it (Firebase is not served here).
package inject;

public interface Provider {
    Object get();
}
