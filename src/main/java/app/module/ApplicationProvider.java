/*
 * get() returns whatever the wrapped provider yields, cast to Application. A wrongly wired
 * provider therefore fails with ClassCastException when get() is called, not at construction.
 */
package app.module;

import android.app.Application;

import app.misc.AppModule;

import javax.inject.Provider;

/**
 * Supplies the application.
 */
public final class ApplicationProvider implements Provider<Application> {
    public final AppModule module;

    public final Provider applicationProvider;

    public ApplicationProvider(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Application get() {
        return (Application) applicationProvider.get();
    }
}
