// Stand-in for Firebase platform-info's generated LibraryVersion value class as this copy names it.
package app.analytics;

public final class EventDescriptor implements UserProperty {
    public final String name;
    public final String value;

    public EventDescriptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
