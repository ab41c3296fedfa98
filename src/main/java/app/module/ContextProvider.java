/*
 * Works like ApplicationProvider but is typed as Context: get() casts the wrapped provider's value
 * to Context, so a non-Context value throws ClassCastException.
 */
package app.module;

import android.content.Context;

import app.misc.AppModule;

import javax.inject.Provider;

/**
 * Supplies the application, as the context.
 */
public final class ContextProvider implements Provider<Context> {
    public final AppModule module;

    public final Provider applicationProvider;

    public ContextProvider(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return (Context) applicationProvider.get();
    }
}
