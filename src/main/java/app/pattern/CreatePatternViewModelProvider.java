/*
 * Assembles a CreatePatternViewModel from a pattern handler and a security manager. Each get()
 * asks both wrapped providers again, so their own scoping decides whether these parts are shared.
 */
package app.pattern;

import pattern.PatternHandler;
import app.securitymanager.SecurityManager;

import javax.inject.Provider;

/**
 * Builds a new CreatePatternViewModel on every get().
 */
public final class CreatePatternViewModelProvider implements Provider {
    public final Provider patternHandlerProvider;
    public final Provider repositoryProvider;

    public CreatePatternViewModelProvider(Provider patternHandlerProvider, Provider repositoryProvider) {
        this.patternHandlerProvider = patternHandlerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // repositoryProvider has to yield a SecurityManager, because any other object makes this
        // cast throw ClassCastException.
        return new CreatePatternViewModel((PatternHandler) patternHandlerProvider.get(), (SecurityManager) repositoryProvider.get());
    }
}
