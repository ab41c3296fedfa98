/*
 * Provider that builds a new SecurityQuestionViewModel on every get(), passing the
 * AppLockerPreferences that the injected provider returns at that moment.
 */
package app.ui.listener;

import applock.model.AppLockerPreferences;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    public final Provider<AppLockerPreferences> provider;

    public PresenterFactory(Provider<AppLockerPreferences> provider) {
   
        this.provider = provider;
    }

    @Override
    public Object get() {
  
        return new SecurityQuestionViewModel(
                provider.get()
        );
    }
}
