package listeners;

import android.app.Application;

import pattern.PatternHandler;

import applock.model.AppLockerPreferences;

public final class ValidationViewModelProvider implements ci.a_2 {
  public final ci.a_2<Application> applicationProvider;

  public final ci.a_2<PatternHandler> daoProvider;

  public final ci.a_2<AppLockerPreferences> settingsProvider;

  public ValidationViewModelProvider(ci.a_2<Application> applicationProvider, ci.a_2<PatternHandler> daoProvider,
      ci.a_2<AppLockerPreferences> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Builds a new ValidationViewModel on every call, taking the application, pattern handler and
   * preferences from their providers in that order.
   */
  @Override
  public Object get() {
    Application application = applicationProvider.get();
    PatternHandler dao = daoProvider.get();
    AppLockerPreferences settings = settingsProvider.get();
    return new ValidationViewModel(application, dao, settings);
  }
}
