/*
 * Builds two kinds of container components that yield an EventDescriptor, both registered under
 * UserProperty.class with type 1. One wraps a ready-made name/value pair in an InstanceFactory;
 * the other derives the value from the app Context when the component is created.
 */
package app.analytics;

import android.content.Context;

import components.Component;
import components.Dependency;
import components.InstanceFactory;

public class AnalyticsComponents {
    public static Component<?> createEventComponent(String name, String value) {
        EventDescriptor desc = new EventDescriptor(name, value);
        Component.Builder comp = Component.builder(UserProperty.class);
        comp.type = 1;
        comp.factory = new InstanceFactory(desc);
        return comp.build();
    }

    public static Component<?> createContextComponent(String name, ContextNameResolver<Context> resolver) {
        Component.Builder comp = Component.builder(UserProperty.class);
        comp.type = 1;
        // This Context dependency lets the container hand a Context to
        // ContextualInitializer.create.
        comp.add(new Dependency(Context.class, 1, 0));
        comp.factory = new ContextualInitializer(name, resolver);
        return comp.build();
    }

    /** Derives a string from a value such as a Context. */
    public interface ContextNameResolver<T> {
        /** Returns the string derived from the given value. */
        String resolve(T context);
    }
}
