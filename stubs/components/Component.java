// Stand-in for Firebase Components' Component (renamed copy; Firebase is not served here): a registered type and its factory.
package components;

import java.util.ArrayList;
import java.util.List;

public final class Component<T> {
    public final Builder<T> spec;

    Component(Builder<T> spec) {
        this.spec = spec;
    }

    public static <T> Builder<T> builder(Class<T> cls) {
        return new Builder<>(cls);
    }

    public static final class Builder<T> {
        public final Class<T> cls;
        public final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> cls) {
            this.cls = cls;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            return new Component<>(this);
        }
    }
}
