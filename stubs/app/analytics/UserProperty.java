// Stand-in for Firebase platform-info's LibraryVersion as this copy names it: a name and a value.
package app.analytics;

public interface UserProperty {
    String getName();

    String getValue();
}
