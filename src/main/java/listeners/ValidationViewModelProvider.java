/*
 * Creates OverlayValidationViewModel instances for injection from three providers: the
 * application, a PatternHandler and the AppLockerPreferences. No instance is kept, so each
 * consumer gets its own view model unless the caller scopes it.
 */
package listeners;

import android.app.Application;

import pattern.PatternHandler;

import applock.model.AppLockerPreferences;

public final class ValidationViewModelProvider implements javax.inject.Provider {
  public final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the PatternHandler that the view model receives as its second constructor argument.
   */
  public final javax.inject.Provider<PatternHandler> daoProvider;

  /**
   * Supplies the preferences passed as the third constructor argument.
   */
  public final javax.inject.Provider<AppLockerPreferences> settingsProvider;

  public ValidationViewModelProvider(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PatternHandler> daoProvider,
      javax.inject.Provider<AppLockerPreferences> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Builds a new OverlayValidationViewModel on every call, taking the application, pattern handler and
   * preferences from their providers in that order.
   */
  @Override
  public Object get() {
    Application application = applicationProvider.get();
    PatternHandler dao = daoProvider.get();
    AppLockerPreferences settings = settingsProvider.get();
    return new OverlayValidationViewModel(application, dao, settings);
  }
}
