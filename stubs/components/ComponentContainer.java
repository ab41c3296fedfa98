// Stand-in for Firebase Components' ComponentContainer (renamed copy; Firebase is not served here).
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
