// Stand-in for Firebase Components' ComponentFactory (renamed copy; Firebase is not served here).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
