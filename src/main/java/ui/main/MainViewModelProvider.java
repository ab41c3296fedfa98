/*
 * Each get casts the objects from its two untyped providers to PatternHandler and SecurityManager
 * and passes them to MainViewModel; a provider of the wrong type fails with ClassCastException at
 * get.
 */
package ui.main;

import app.securitymanager.SecurityManager;
import pattern.PatternHandler;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on every get().
 */
public final class MainViewModelProvider implements Provider {
    public final Provider patternDaoProvider;
    public final Provider repositoryProvider;

    public MainViewModelProvider(Provider patternDaoProvider, Provider repositoryProvider) {
        this.patternDaoProvider = patternDaoProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new MainViewModel((PatternHandler) patternDaoProvider.get(), (SecurityManager) repositoryProvider.get());
    }
}
