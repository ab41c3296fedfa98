package app.pin;

import app.pin.data.PinDao;

import app.securitymanager.SecurityManager;

public final class ProviderFactory implements ci.a_2 {

    public final ci.a_2<PinDao> firstProvider;

    public final ci.a_2<SecurityManager> secondProvider;

    public ProviderFactory(ci.a_2<PinDao> firstProvider, ci.a_2<SecurityManager> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call builds a new CreatePinViewModel from whatever the two providers return at that
     * moment.
     */
    @Override
    public Object get() {
        return new CreatePinViewModel(firstProvider.get(), secondProvider.get());
    }
    
}
