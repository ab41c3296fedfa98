// Stand-in for CameraX's generated Config.Option value class as this copy names it: id, value class and token.
package impl;

public final class OptionEntry<T> extends Config.Option<T> {
    public final String id;
    public final Class<T> valueClass;
    public final Object token;

    public OptionEntry(String id, Class<T> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
