// Stand-in for Firebase Components' Dependency (renamed copy; Firebase is not served here): a type, its kind and injection.
package components;

public final class Dependency {
    public final Class<?> type;
    public final int kind, injection;

    public Dependency(Class<?> type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
