/*
 * Component factory that pulls the Context out of the container, passes it to the resolver and
 * pairs the returned string with the fixed name in a new EventDescriptor.
 */
package app.analytics;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class ContextualInitializer implements ComponentFactory {
    public final String name;
    public final AnalyticsComponents.ContextNameResolver resolver;

    public ContextualInitializer(String name, AnalyticsComponents.ContextNameResolver resolver)
    {
        this.name = name;
        this.resolver = resolver;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String str = name;
        AnalyticsComponents.ContextNameResolver resolver = this.resolver;
        Context context = (Context) container.get(Context.class);
        // The resolver runs on every create call, not once at construction.
        String result = resolver.resolve(context);
        return new EventDescriptor(str, result);
    }
}
