// Stand-in for Firebase Components' instance factory (renamed copy; Firebase is not served here): hands out one instance.
package components;

public final class InstanceFactory implements ComponentFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}
