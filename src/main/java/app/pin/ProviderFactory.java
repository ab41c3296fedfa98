/*
 * Provider that builds a CreatePinViewModel from a PinDao and a SecurityManager, taken from the
 * two wrapped providers each time get is called.
 */
package app.pin;

import app.pin.data.PinDao;

import app.securitymanager.SecurityManager;

public final class ProviderFactory implements javax.inject.Provider {

    public final javax.inject.Provider<PinDao> firstProvider;

    public final javax.inject.Provider<SecurityManager> secondProvider;

    public ProviderFactory(javax.inject.Provider<PinDao> firstProvider, javax.inject.Provider<SecurityManager> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each call yields a separate view model.
        return new CreatePinViewModel(firstProvider.get(), secondProvider.get());
    }
    
}
