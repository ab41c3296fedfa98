package app.ui.listener;

import applock.model.AppLockerPreferences;

import ci.a_2;

/**
 * Each get call builds a new SecurityQuestionViewModel around provider.get()'s result.
 */
public final class PresenterFactory implements a_2 {
    public final a_2<AppLockerPreferences> provider;

    public PresenterFactory(a_2<AppLockerPreferences> provider) {
   
        this.provider = provider;
    }

    @Override
    public Object get() {
  
        return new SecurityQuestionViewModel(
                provider.get()
        );
    }
}
