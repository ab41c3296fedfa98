package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di.AppDependencyProvider;
import app.di.BiometricPinViewModel;
import app.dialog2.IntruderTimeDialogFragment;
import app.dialog2.IntruderTimeViewModel;
import app.dialog2.IntruderTimeViewModelProvider;
import app.dialog2.SecurityQuestionDialogFragment;
import app.dialog2.SecurityQuestionViewModel;
import app.dialog2.SecurityQuestionViewModelProvider;
import app.info.AppInfoSourceProvider;
import app.info.AppInfoViewModel;
import app.lock.data.LockedAppDao;
import app.lockscreen.LockScreenSourceProvider;
import app.lockscreen.LockScreenViewModel;
import app.lockstate.LockScreenHelper;
import app.lockstate.LockStateTracker;
import app.misc.AppModule;
import app.module.ApplicationProvider;
import app.module.ContextProvider;
import notification.NotificationChannelHelper;
import app.pattern.CreatePatternViewModel;
import app.pattern.CreatePatternViewModelProvider;
import pattern.PatternHandler;
import app.permission.PermissionActivity;
import app.permission.PermissionViewModel;
import app.permission.PermissionViewModelFactory;
import app.pin.CreatePinViewModel;
import app.pin.ProviderFactory;
import app.pin.data.PinDao;
import app.recommendation.RecommendationFragment;
import app.recommendation.RecommendationViewModel;
import app.recommendation.RecommendationViewModelProvider;
import security.LockedAppsFragment;
import security.SecurityFragment;
import app.security.SecurityViewModel;
import app.security.SecurityViewModelProvider;
import app.securitymanager.SecurityManager;
import app.securitymanager.SecurityManagerProvider;
import app.settings.DependencyFactory;
import app.settings.SettingsFragment;
import app.settings.SettingsViewModel;
import app.splash.SplashDependencyProvider;
import app.splash.SplashViewModel;
import app.ui.listener.PresenterFactory;
import app.ui.listener.PresenterViewModel;
import app.usage.AppUsageTracker;
import applock.model.AppLockerPreferences;
import applock.model.AppLockerPreferencesProvider;
import applock.model.AppsRepository;
import applock.model.AppsRepositoryProvider;
import di.ViewModelFactory;
import di.ViewModelFactoryHolder;
import injection.AppLockerDaoProvider;
import injection.AppLockerDatabaseProvider;
import injection.AppLockerQueryDaoProvider;
import injection.AppLockerRuleDaoProvider;
import injection.InjectionModule;
import injection.MostUsedDaoProvider;
import injection.MostUsedDatabaseProvider;
import listeners.ValidationViewModel;
import listeners.ValidationViewModelProvider;
import ui.listeners.IntrudersListAdapter;
import ui.listeners.UiListenerViewModel;
import ui.listeners.ViewModelFactoryProvider;
import ui.main.MainViewModel;
import ui.main.MainViewModelProvider;
import ui.permission.UsagePermissionDialog;
import ui.permission.UsagePermissionViewModel;

import com.belsatec.applock.free.protector.MainApplication;
import com.belsatec.applock.free.protector.data.database.AppLockerDatabase;
import com.belsatec.applock.free.protector.data.database.mostusedapp.MostUsedAppDatabase;
import com.belsatec.applock.free.protector.service.AppLockerService;
import com.belsatec.applock.free.protector.service.remindintrudernotification.SuggestLockAppReceiver;
import com.belsatec.applock.free.protector.ui.intro.IntroActivity;
import com.belsatec.applock.free.protector.ui.intruders.DetailIntruderPhotoActivity;
import com.belsatec.applock.free.protector.ui.intruders.IntrudersPhotosFragment;
import com.belsatec.applock.free.protector.ui.main.MainActivity;
import com.belsatec.applock.free.protector.ui.newpattern.CreateNewPatternActivity;
import com.belsatec.applock.free.protector.ui.newpin.CreateNewPinActivity;
import com.belsatec.applock.free.protector.ui.overlay.activity.OverlayValidationActivity;
import com.belsatec.applock.free.protector.ui.pin.PinValidationActivity;
import com.belsatec.applock.free.protector.ui.removeads.RemoveAdsActivity;
import com.belsatec.applock.free.protector.ui.securityquestion.CreateSecurityQuestionActivity;
import com.belsatec.applock.free.protector.ui.securityquestion.SecurityQuestionActivity;
import com.belsatec.applock.free.protector.ui.selectapps.SelectAppsActivity;
import com.belsatec.applock.free.protector.ui.selectapps.firstsetup.FirstSetupCompletedActivity;
import com.belsatec.applock.free.protector.ui.settings.ChangeIconActivity;
import com.belsatec.applock.free.protector.ui.settings.PasswordTypeActivity;
import com.belsatec.applock.free.protector.ui.splash.SplashActivity;
import com.belsatec.applock.free.protector.ui.theme.ChangeThemeSuccessfullyActivity;
import com.belsatec.applock.free.protector.ui.theme.ThemeActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Root component. Its constructor wires every provider in dependency order, and its fields are
 * read directly by the nested member injectors. Activities with child dialogs or fragments get a
 * separate component object per instance, which carries the extra injectors.
 */
public final class AppComponent implements og.a_2 {
  public final AppComponent self = this;

  /**
   * Each get() returns a new MainActivityFactory, and nothing is kept at this level. The anonymous
   * class captures AppComponent.this, so every factory points back at this component.
   */
  public ci.a_2<Object> mainActivityInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new MainActivityFactory(AppComponent.this);
    }
  };

  /**
   * Registered under PermissionActivity.class in every injector map, and yields a
   * PermissionActivityFactory.
   */
  public ci.a_2<Object> settingsInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new PermissionActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> createNewPatternInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new CreateNewPatternActivityFactory(AppComponent.this);
    }
  };

  /**
   * The factory behind this one also returns a per-instance component with its own three dialog
   * injectors.
   */
  public ci.a_2<Object> overlayValidationInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new OverlayValidationActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> introInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new IntroActivityFactory(AppComponent.this);
    }
  };

  /**
   * Like pinValidationInjector, the factory behind this one builds a per-instance object that
   * carries dialog injectors.
   */
  public ci.a_2<Object> selectAppsInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new SelectAppsActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> createNewPinInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new CreateNewPinActivityFactory(AppComponent.this);
    }
  };

  /**
   * Yields a factory whose a() builds a new PinValidationComponent for each activity instance, not
   * a plain member injector.
   */
  public ci.a_2<Object> pinValidationInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new PinValidationActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> securityQuestionInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new SecurityQuestionActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> splashInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new SplashActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> createSecurityQuestionInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new CreateSecurityQuestionActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> detailIntruderPhotoInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new DetailIntruderActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> passwordTypeInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new PasswordTypeActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> changeIconInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new ChangeIconActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> firstSetupCompletedInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new FirstSetupActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> themeInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new ThemeActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> changeThemeSuccessfullyInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new ChangeThemeActivityFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> removeAdsInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new RemoveAdsActivityFactory(AppComponent.this);
    }
  };

  /**
   * The only non-UI injector besides suggestLockAppReceiverInjector. Its member injector fills
   * DAO, helper and tracker fields.
   */
  public ci.a_2<Object> appLockerServiceInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new AppLockerServiceFactory(AppComponent.this);
    }
  };

  public ci.a_2<Object> suggestLockAppReceiverInjector = new ci.a_2<Object>() {
    @Override
    public Object get() {
      return new SuggestLockAppReceiverFactory(AppComponent.this);
    }
  };

  public ci.a_2<MainApplication> mainApplication;

  public ci.a_2<Application> androidApplication;

  public ci.a_2<Context> context;

  public ci.a_2<AppLockerDatabase> appLockerDatabase;

  /**
   * Holds the PatternHandler binding from AppLockerQueryDaoProvider. AppLockerServiceMembers and
   * two ViewModel providers read it under this name.
   */
  public ci.a_2<PatternHandler> appRepository;

  public ci.a_2<AppLockerPreferences> preferences;

  public ci.a_2<ValidationViewModel> lockService;

  /**
   * Holds the wrapped SecurityManager binding. SplashActivityMembers reads it into a field named
   * adManager.
   */
  public ci.a_2<SecurityManager> securityManager;

  public ci.a_2<CreatePatternViewModel> settingsSource;

  public ci.a_2<MainViewModel> statsSource;

  /**
   * Holds the wrapped LockedAppDao binding, read by AppLockerServiceMembers and several ViewModel
   * providers.
   */
  public ci.a_2<LockedAppDao> appsRepository;

  /**
   * Holds the AppsRepository binding, which is left unwrapped.
   */
  public ci.a_2<AppsRepository> intruderSource;

  public ci.a_2<SecurityViewModel> lockedAppSource;

  public ci.a_2<SettingsViewModel> overlayManager;

  public ci.a_2<SplashViewModel> pinManager;

  public ci.a_2<AppInfoViewModel> patternManager;

  public ci.a_2<LockScreenViewModel> lockScreenSource;

  public ci.a_2<IntruderTimeViewModel> securityQuestionManager;

  public ci.a_2<SecurityQuestionViewModel> intruderPhotoSource;

  /**
   * Holds the wrapped PinDao binding.
   */
  public ci.a_2<PinDao> appUsageRepository;

  public ci.a_2<CreatePinViewModel> themeSource;

  public ci.a_2<UiListenerViewModel> uiListenerSource;

  public ci.a_2<BiometricPinViewModel> biometricSource;

  public ci.a_2<PresenterViewModel> presenterFactory;

  public ci.a_2<RecommendationViewModel> firstSetupSource;

  /**
   * Keyed by ViewModel class. It holds 17 keys, two of which share one provider.
   */
  public ci.a_2<Map<Class<? extends ViewModel>, ci.a_2<ViewModel>>> viewModelProviders;

  /**
   * Read by every member injector in this file. Each injection calls get() on it.
   */
  public ci.a_2<ViewModelFactory> viewModelFactory;

  public ci.a_2<MostUsedAppDatabase> mostUsedAppDatabase;

  /**
   * Holds the AppUsageTracker binding, not a scheduler type.
   */
  public ci.a_2<AppUsageTracker> reminderScheduler;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public AppComponent(AppModule appModuleParam, InjectionModule injectionModuleParam, MainApplication mainApplicationParam) {
    // A null application fails here with "instance cannot be null", before any provider is built.
    Objects.requireNonNull(mainApplicationParam, "instance cannot be null");
    // Only the application argument is null-checked. appModuleParam and injectionModuleParam reach
    // the providers below unchecked.
    this.mainApplication = new qg.c_2<>(mainApplicationParam);

    // Scoped bindings are wrapped in a double-check provider unless they already are one.
    ci.a_2 applicationProvider = new ApplicationProvider(appModuleParam, this.mainApplication);
    this.androidApplication = !(applicationProvider instanceof qg.b_2) ? new qg.b_2<>(applicationProvider) : applicationProvider;

    // Built on the mainApplication binding. Most providers below depend on this.context, so it
    // must be assigned before them.
    ci.a_2 contextProvider = new ContextProvider(appModuleParam, this.mainApplication);
    if (!(contextProvider instanceof qg.b_2)) {
      contextProvider = new qg.b_2<>(contextProvider);
    }
    this.context = contextProvider;

    ci.a_2 databaseProvider = new AppLockerDatabaseProvider(injectionModuleParam, contextProvider);
    if (!(databaseProvider instanceof qg.b_2)) {
      databaseProvider = new qg.b_2<>(databaseProvider);
    }
    this.appLockerDatabase = databaseProvider;

    // Receives databaseProvider after wrapping. appLockerDatabase, and through it the two DAO
    // providers below, get this same object.
    ci.a_2 patternHandlerProvider = new AppLockerQueryDaoProvider(injectionModuleParam, databaseProvider);
    if (!(patternHandlerProvider instanceof qg.b_2)) {
      patternHandlerProvider = new qg.b_2<>(patternHandlerProvider);
    }
    this.appRepository = patternHandlerProvider;

    AppLockerPreferencesProvider preferencesProvider = new AppLockerPreferencesProvider(this.context);
    // Later providers read this.preferences rather than the local. A provider constructor captures
    // the field's value at the time of the call, so this assignment must stay above every use.
    // Unlike the database, DAO and SecurityManager bindings, it is not wrapped in qg.b_2.
    this.preferences = preferencesProvider;
    // Gets the local patternHandlerProvider, which at this point is already the wrapped object
    // later stored in appRepository. The ValidationViewModel provider itself is left unwrapped.
    this.lockService = new ValidationViewModelProvider(this.androidApplication, patternHandlerProvider, preferencesProvider);

    // Built from the local preferences provider and then wrapped. It is also read by
    // SplashActivityMembers, not only by ViewModel providers.
    ci.a_2 securityManagerProvider = new SecurityManagerProvider(preferencesProvider);
    if (!(securityManagerProvider instanceof qg.b_2)) {
      securityManagerProvider = new qg.b_2<>(securityManagerProvider);
    }
    this.securityManager = securityManagerProvider;
    // this.appRepository is the same object as patternHandlerProvider, so CreatePatternViewModel
    // and MainViewModel receive the same pattern handler binding as lockService.
    this.settingsSource = new CreatePatternViewModelProvider(this.appRepository, securityManagerProvider);
    this.statsSource = new MainViewModelProvider(this.appRepository, securityManagerProvider);

    // this.appLockerDatabase was assigned from databaseProvider above, so both DAO providers are
    // built on the same database binding.
    ci.a_2 lockedAppDaoProvider = new AppLockerDaoProvider(injectionModuleParam, this.appLockerDatabase);
    if (!(lockedAppDaoProvider instanceof qg.b_2)) {
      lockedAppDaoProvider = new qg.b_2<>(lockedAppDaoProvider);
    }
    this.appsRepository = lockedAppDaoProvider;

    // AppsRepositoryProvider is not wrapped in qg.b_2. The local is passed to four ViewModel
    // providers below and is also stored in intruderSource.
    AppsRepositoryProvider appsRepositoryProvider = new AppsRepositoryProvider(this.context, lockedAppDaoProvider);
    this.intruderSource = appsRepositoryProvider;
    // Receives the wrapped LockedAppDao provider and the preferences field. Both must already be
    // assigned at this point.
    this.lockedAppSource = new SecurityViewModelProvider(appsRepositoryProvider, lockedAppDaoProvider, this.preferences);
    // overlayManager holds the SettingsViewModel provider. It is the only ViewModel provider that
    // receives appLockerDatabase directly.
    this.overlayManager = new DependencyFactory(this.androidApplication, appsRepositoryProvider, lockedAppDaoProvider, this.appLockerDatabase, this.preferences);
    this.pinManager = new SplashDependencyProvider(appsRepositoryProvider, this.preferences);
    this.patternManager = new AppInfoSourceProvider(this.preferences);
    this.lockScreenSource = new LockScreenSourceProvider(appsRepositoryProvider, lockedAppDaoProvider);
    this.securityQuestionManager = new IntruderTimeViewModelProvider(this.preferences);
    this.intruderPhotoSource = new SecurityQuestionViewModelProvider(this.preferences);

    // The PinDao binding is built on the same database binding as the other DAOs. It is read by
    // the CreatePin and BiometricPin ViewModel providers and by AppLockerServiceMembers.
    ci.a_2 pinDaoProvider = new AppLockerRuleDaoProvider(injectionModuleParam, this.appLockerDatabase);
    if (!(pinDaoProvider instanceof qg.b_2)) {
      pinDaoProvider = new qg.b_2<>(pinDaoProvider);
    }
    this.appUsageRepository = pinDaoProvider;
    // themeSource holds the CreatePinViewModel provider. It reads this.securityManager, which is
    // assigned a few lines above and must stay above.
    this.themeSource = new ProviderFactory(pinDaoProvider, this.securityManager);
    this.uiListenerSource = new ViewModelFactoryProvider(this.androidApplication, this.preferences);
    this.biometricSource = new AppDependencyProvider(this.androidApplication, pinDaoProvider, this.preferences);
    this.presenterFactory = new PresenterFactory(this.preferences);
    this.firstSetupSource = new RecommendationViewModelProvider(this.preferences);

    // The 17 here equals the number of entries put below, with PermissionViewModelFactory counted
    // twice. Adding or removing a ViewModel binding means changing this number along with the
    // puts.
    LinkedHashMap map = c.a_2.f(17);
    // Each requireNonNull fails the whole AppComponent constructor with the message "provider" if
    // its field was not assigned above. Moving a provider assignment below this block turns into a
    // NullPointerException here, not into a missing map entry.
    Objects.requireNonNull(this.lockService, "provider");
    map.put(ValidationViewModel.class, this.lockService);
    Objects.requireNonNull(this.settingsSource, "provider");
    map.put(CreatePatternViewModel.class, this.settingsSource);
    // One instance serves two keys, PermissionViewModel and UsagePermissionViewModel, so lookups
    // for either class go through the same provider. It is the only entry taken from a holder
    // instead of a field, which is why it is put without a requireNonNull check.
    PermissionViewModelFactory permissionViewModelFactory = PermissionViewModelFactory.InstanceHolder.INSTANCE;
    map.put(PermissionViewModel.class, permissionViewModelFactory);
    Objects.requireNonNull(this.statsSource, "provider");
    map.put(MainViewModel.class, this.statsSource);
    Objects.requireNonNull(this.lockedAppSource, "provider");
    map.put(SecurityViewModel.class, this.lockedAppSource);
    Objects.requireNonNull(this.overlayManager, "provider");
    map.put(SettingsViewModel.class, this.overlayManager);
    Objects.requireNonNull(this.pinManager, "provider");
    map.put(SplashViewModel.class, this.pinManager);
    map.put(UsagePermissionViewModel.class, permissionViewModelFactory);
    Objects.requireNonNull(this.patternManager, "provider");
    map.put(AppInfoViewModel.class, this.patternManager);
    Objects.requireNonNull(this.lockScreenSource, "provider");
    map.put(LockScreenViewModel.class, this.lockScreenSource);
    Objects.requireNonNull(this.securityQuestionManager, "provider");
    map.put(IntruderTimeViewModel.class, this.securityQuestionManager);
    Objects.requireNonNull(this.intruderPhotoSource, "provider");
    map.put(SecurityQuestionViewModel.class, this.intruderPhotoSource);
    Objects.requireNonNull(this.themeSource, "provider");
    map.put(CreatePinViewModel.class, this.themeSource);
    Objects.requireNonNull(this.uiListenerSource, "provider");
    map.put(UiListenerViewModel.class, this.uiListenerSource);
    Objects.requireNonNull(this.biometricSource, "provider");
    map.put(BiometricPinViewModel.class, this.biometricSource);
    Objects.requireNonNull(this.presenterFactory, "provider");
    map.put(PresenterViewModel.class, this.presenterFactory);
    Objects.requireNonNull(this.firstSetupSource, "provider");
    map.put(RecommendationViewModel.class, this.firstSetupSource);
    this.viewModelProviders = new qg.d_2<>(map, null);

    // ViewModelFactoryHolder is handed the viewModelProviders field as it stands now, so the map
    // and field must be complete before this line.
    ci.a_2 viewModelFactoryProvider = new ViewModelFactoryHolder(this.viewModelProviders);
    this.viewModelFactory = !(viewModelFactoryProvider instanceof qg.b_2) ? new qg.b_2<>(viewModelFactoryProvider) : viewModelFactoryProvider;

    // MostUsedAppDatabase is a separate binding from appLockerDatabase. It reads this.context, so
    // it must come after the context is assigned.
    ci.a_2 mostUsedDatabaseProvider = new MostUsedDatabaseProvider(injectionModuleParam, this.context);
    if (!(mostUsedDatabaseProvider instanceof qg.b_2)) {
      mostUsedDatabaseProvider = new qg.b_2<>(mostUsedDatabaseProvider);
    }
    this.mostUsedAppDatabase = mostUsedDatabaseProvider;

    ci.a_2 usageTrackerProvider = new MostUsedDaoProvider(injectionModuleParam, mostUsedDatabaseProvider);
    // reminderScheduler holds the AppUsageTracker from MostUsedDaoProvider. In this file it is
    // read only by AppLockerServiceMembers.
    this.reminderScheduler = !(usageTrackerProvider instanceof qg.b_2) ? new qg.b_2<>(usageTrackerProvider) : usageTrackerProvider;
  }

  /**
   * Entry point for injecting MainApplication. It sets only the injector field. Any other type
   * fails the cast with ClassCastException.
   */
  @Override
  public void a(Object instance) {
    ((MainApplication) instance).injector = buildInjectorMap();
  }

  /**
   * Builds a new map on every call, and every member injector that uses it calls it again. Keys
   * are concrete classes, and this map has no entry for any fragment or dialog.
   * UsagePermissionDialog, IntruderTimeDialogFragment and SecurityQuestionDialogFragment are keyed
   * only in the maps of PinValidationComponent, SelectAppsActivityMembers,
   * OverlayValidationComponent and MainActivityComponent. The five fragments are keyed only in
   * MainActivityComponent's map.
   */
  public final og.d_2<Object> buildInjectorMap() {
    // 20 equals the entries added below: eighteen activities plus AppLockerService and
    // SuggestLockAppReceiver. Keep the number in step with the list.
    ca.d_2.a_2 builder = ca.d_2.a(20);
    builder.b(MainActivity.class, mainActivityInjector);
    builder.b(PermissionActivity.class, settingsInjector);
    builder.b(CreateNewPatternActivity.class, createNewPatternInjector);
    builder.b(OverlayValidationActivity.class, overlayValidationInjector);
    builder.b(IntroActivity.class, introInjector);
    builder.b(SelectAppsActivity.class, selectAppsInjector);
    builder.b(CreateNewPinActivity.class, createNewPinInjector);
    builder.b(PinValidationActivity.class, pinValidationInjector);
    builder.b(SecurityQuestionActivity.class, securityQuestionInjector);
    builder.b(SplashActivity.class, splashInjector);
    builder.b(CreateSecurityQuestionActivity.class, createSecurityQuestionInjector);
    builder.b(DetailIntruderPhotoActivity.class, detailIntruderPhotoInjector);
    builder.b(PasswordTypeActivity.class, passwordTypeInjector);
    builder.b(ChangeIconActivity.class, changeIconInjector);
    builder.b(FirstSetupCompletedActivity.class, firstSetupCompletedInjector);
    builder.b(ThemeActivity.class, themeInjector);
    builder.b(ChangeThemeSuccessfullyActivity.class, changeThemeSuccessfullyInjector);
    builder.b(RemoveAdsActivity.class, removeAdsInjector);
    builder.b(AppLockerService.class, appLockerServiceInjector);
    builder.b(SuggestLockAppReceiver.class, suggestLockAppReceiverInjector);
    ca.d_2 injectorFactories = builder.a();
    ca.d_2 emptyMap = ca.g_2.i;
    return new og.d_2<>(injectorFactories, emptyMap);
  }

  /**
   * The receiver passed to the constructor is not kept. The target instance arrives later through
   * a().
   */
  public static final class SuggestLockAppReceiverMembers implements og.a_2 {
    public final AppComponent appComponent;

    public SuggestLockAppReceiverMembers(AppComponent appComponent, SuggestLockAppReceiver receiver) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      SuggestLockAppReceiver receiver = (SuggestLockAppReceiver) instance;
      // A new AppLockerPreferences is built from the context on each injection, rather than taken
      // from this.preferences.
      receiver.appLockerPreferences = new AppLockerPreferences(appComponent.context.get());
    }
  }

  /**
   * Injects AppLockerService. The three DAOs and the usage tracker come from wrapped bindings,
   * while the two helpers, the notification helper and the preferences object are constructed
   * fresh each time from context.get().
   */
  public static final class AppLockerServiceMembers implements og.a_2 {
    public final AppComponent appComponent;

    public AppLockerServiceMembers(AppComponent appComponent, AppLockerService appLockerService) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      AppLockerService service = (AppLockerService) instance;
      service.notificationChannelHelper = new NotificationChannelHelper(appComponent.context.get());
      service.lockStateTracker = new LockStateTracker(appComponent.context.get());
      service.lockScreenHelper = new LockScreenHelper(appComponent.context.get());
      service.lockedAppDao = appComponent.appsRepository.get();
      service.patternHandler = appComponent.appRepository.get();
      service.pinDao = appComponent.appUsageRepository.get();
      service.appUsageTracker = appComponent.reminderScheduler.get();
      // Built directly from the context, like the receiver's. It is not taken from
      // this.preferences.
      service.appLockerPreferences = new AppLockerPreferences(appComponent.context.get());
    }
  }

  /**
   * An activity with no child bindings. It receives the 20-entry app-level map, so it has no keys
   * for the dialogs the four per-instance components add.
   */
  public static final class RemoveAdsActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public RemoveAdsActivityMembers(AppComponent appComponent, RemoveAdsActivity removeAdsActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      RemoveAdsActivity activity = (RemoveAdsActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Same shape as RemoveAdsActivityMembers: app-level map plus the shared ViewModel factory.
   */
  public static final class ChangeThemeActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public ChangeThemeActivityMembers(AppComponent appComponent, ChangeThemeSuccessfullyActivity changeThemeSuccessfullyActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      ChangeThemeSuccessfullyActivity activity = (ChangeThemeSuccessfullyActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class ThemeActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public ThemeActivityMembers(AppComponent appComponent, ThemeActivity themeActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      ThemeActivity activity = (ThemeActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class FirstSetupActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public FirstSetupActivityMembers(AppComponent appComponent, FirstSetupCompletedActivity firstSetupCompletedActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      FirstSetupCompletedActivity activity = (FirstSetupCompletedActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class ChangeIconActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public ChangeIconActivityMembers(AppComponent appComponent, ChangeIconActivity changeIconActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      ChangeIconActivity activity = (ChangeIconActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class PasswordTypeActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public PasswordTypeActivityMembers(AppComponent appComponent, PasswordTypeActivity passwordTypeActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      PasswordTypeActivity activity = (PasswordTypeActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * App-level map and ViewModel factory only. The constructor parameter is not kept.
   */
  public static final class DetailIntruderActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public DetailIntruderActivityMembers(AppComponent appComponent, DetailIntruderPhotoActivity intruderPhotoActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      DetailIntruderPhotoActivity activity = (DetailIntruderPhotoActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class CreateSecurityQuestionActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public CreateSecurityQuestionActivityMembers(AppComponent appComponent, CreateSecurityQuestionActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      CreateSecurityQuestionActivity activity = (CreateSecurityQuestionActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Besides the usual two fields, it also receives the SecurityManager binding.
   */
  public static final class SplashActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public SplashActivityMembers(AppComponent appComponent, SplashActivity splashActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
      // adManager is filled from the securityManager field. SplashActivity is the only activity
      // here that gets that binding directly.
      activity.adManager = appComponent.securityManager.get();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class SecurityQuestionActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public SecurityQuestionActivityMembers(AppComponent appComponent, SecurityQuestionActivity securityQuestionActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      SecurityQuestionActivity activity = (SecurityQuestionActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * A per-instance component created by PinValidationActivityFactory. It owns injectors for
   * UsagePermissionDialog, IntruderTimeDialogFragment and SecurityQuestionDialogFragment, and
   * hands out a 23-entry map.
   */
  public static final class PinValidationComponent implements og.a_2 {
    public final PinValidationComponent self = this;

    public final AppComponent appComponent;

    public ci.a_2<Object> cInjector;

    public ci.a_2<Object> otherInjector;

    public ci.a_2<Object> targetInjector;

    public PinValidationComponent(AppComponent appComponent, PinValidationActivity pinValidationActivity) {
      this.appComponent = appComponent;
      // Captures PinValidationComponent.this, so a dialog built through this injector receives
      // this component's 23-entry map and not the app-level one.
      this.cInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new PinValidationCFactory(appComponent, PinValidationComponent.this);
        }
      };
      this.otherInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new PinValidationOtherFactory(appComponent, PinValidationComponent.this);
        }
      };
      this.targetInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new PinValidationTargetFactory(appComponent, PinValidationComponent.this);
        }
      };
    }

    /**
     * The activity gets this component's own map, so dialogs it shows can be found in it. The
     * ViewModel factory still comes from the app component.
     */
    @Override
    public void a(Object instance) {
      PinValidationActivity activity = (PinValidationActivity) instance;
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * Repeats all 20 app-level entries, so a dialog given this map can still reach every activity,
     * service and receiver injector. This list must stay in step with
     * AppComponent.buildInjectorMap and the other component maps. Each call returns a fresh map.
     */
    public final og.d_2<Object> buildInjectorMap() {
      // 23 is the 20 app-level entries plus the three dialog entries added at the end.
      ca.d_2.a_2 builder = ca.d_2.a(23);
      builder.b(MainActivity.class, appComponent.mainActivityInjector);
      builder.b(PermissionActivity.class, appComponent.settingsInjector);
      builder.b(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.b(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.b(IntroActivity.class, appComponent.introInjector);
      builder.b(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.b(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.b(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.b(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.b(SplashActivity.class, appComponent.splashInjector);
      builder.b(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.b(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.b(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.b(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.b(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.b(ThemeActivity.class, appComponent.themeInjector);
      builder.b(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.b(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.b(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.b(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      builder.b(UsagePermissionDialog.class, cInjector);
      builder.b(IntruderTimeDialogFragment.class, otherInjector);
      builder.b(SecurityQuestionDialogFragment.class, targetInjector);
      ca.d_2 injectorFactories = builder.a();
      ca.d_2 emptyMap = ca.g_2.i;
      return new og.d_2<>(injectorFactories, emptyMap);
    }
  }

  /**
   * Injects SecurityQuestionDialogFragment under PinValidationActivity. The fragment gets a fresh
   * copy of the parent component's 23-entry map.
   */
  public static final class PinValidationTargetMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationTargetMembers(AppComponent appComponent, PinValidationComponent pinValidationComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public void a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = pinValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects IntruderTimeDialogFragment under PinValidationActivity, using the parent component's
   * map.
   */
  public static final class PinValidationOtherMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationOtherMembers(AppComponent appComponent, PinValidationComponent pinValidationComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public void a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = pinValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects UsagePermissionDialog under PinValidationActivity. The two assignments are
   * independent, so their order does not matter.
   */
  public static final class PinValidationCMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationCMembers(AppComponent appComponent, PinValidationComponent pinValidationComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public void a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = pinValidationComponent.buildInjectorMap();
    }
  }

  /**
   * App-level map and ViewModel factory only. Dialogs shown from this activity have no key in its
   * map.
   */
  public static final class CreateNewPinActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public CreateNewPinActivityMembers(AppComponent appComponent, CreateNewPinActivity createNewPinActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      CreateNewPinActivity activity = (CreateNewPinActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Despite the Members name, this is a per-instance component like PinValidationComponent. It
   * carries three dialog injectors and builds a 23-entry map.
   */
  public static final class SelectAppsActivityMembers implements og.a_2 {
    public final SelectAppsActivityMembers self = this;

    public final AppComponent appComponent;

    public ci.a_2<Object> cInjector;

    public ci.a_2<Object> otherInjector;

    public ci.a_2<Object> targetInjector;

    public SelectAppsActivityMembers(AppComponent appComponent, SelectAppsActivity activity) {
      this.appComponent = appComponent;
      // Captures SelectAppsActivityMembers.this, so dialogs under SelectAppsActivity are injected
      // with this object's map.
      this.cInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new SelectAppsCFactory(appComponent, SelectAppsActivityMembers.this);
        }
      };
      this.otherInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new SelectAppsOtherFactory(appComponent, SelectAppsActivityMembers.this);
        }
      };
      this.targetInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new SelectAppsTargetFactory(appComponent, SelectAppsActivityMembers.this);
        }
      };
    }

    @Override
    public void a(Object instance) {
      SelectAppsActivity activity = (SelectAppsActivity) instance;
      // Uses this object's own map instead of AppComponent.buildInjectorMap, which is what gives
      // the activity its dialog keys.
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * Same 20 app-level entries and the same three dialog keys as PinValidationComponent's map,
     * but the dialog injectors here point back at this SelectAppsActivityMembers.
     */
    public final og.d_2<Object> buildInjectorMap() {
      ca.d_2.a_2 builder = ca.d_2.a(23);
      builder.b(MainActivity.class, appComponent.mainActivityInjector);
      builder.b(PermissionActivity.class, appComponent.settingsInjector);
      builder.b(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.b(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.b(IntroActivity.class, appComponent.introInjector);
      builder.b(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.b(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.b(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.b(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.b(SplashActivity.class, appComponent.splashInjector);
      builder.b(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.b(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.b(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.b(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.b(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.b(ThemeActivity.class, appComponent.themeInjector);
      builder.b(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.b(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.b(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.b(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      builder.b(UsagePermissionDialog.class, cInjector);
      builder.b(IntruderTimeDialogFragment.class, otherInjector);
      builder.b(SecurityQuestionDialogFragment.class, targetInjector);
      ca.d_2 injectorFactories = builder.a();
      ca.d_2 emptyMap = ca.g_2.i;
      return new og.d_2<>(injectorFactories, emptyMap);
    }
  }

  /**
   * SecurityQuestionDialogFragment under SelectAppsActivity. The injector map comes from
   * selectAppsComponent.
   */
  public static final class SelectAppsTargetMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsTargetMembers(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public void a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = selectAppsComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * IntruderTimeDialogFragment under SelectAppsActivity.
   */
  public static final class SelectAppsOtherMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsOtherMembers(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public void a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = selectAppsComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * UsagePermissionDialog under SelectAppsActivity.
   */
  public static final class SelectAppsCMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsCMembers(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public void a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = selectAppsComponent.buildInjectorMap();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class IntroActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public IntroActivityMembers(AppComponent appComponent, IntroActivity introActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      IntroActivity activity = (IntroActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * A per-instance component for OverlayValidationActivity, with the same three dialog injectors
   * and 23-entry map as PinValidationComponent.
   */
  public static final class OverlayValidationComponent implements og.a_2 {
    public final OverlayValidationComponent self = this;

    public final AppComponent appComponent;

    public ci.a_2<Object> cInjector;

    public ci.a_2<Object> otherInjector;

    public ci.a_2<Object> targetInjector;

    public OverlayValidationComponent(AppComponent appComponent, OverlayValidationActivity overlayValidationActivity) {
      this.appComponent = appComponent;
      // Captures OverlayValidationComponent.this, so dialogs are injected with this component's
      // map.
      this.cInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new OverlayValidationCFactory(appComponent, OverlayValidationComponent.this);
        }
      };
      this.otherInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new OverlayValidationOtherFactory(appComponent, OverlayValidationComponent.this);
        }
      };
      this.targetInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new OverlayValidationTargetFactory(appComponent, OverlayValidationComponent.this);
        }
      };
    }

    @Override
    public void a(Object instance) {
      OverlayValidationActivity activity = (OverlayValidationActivity) instance;
      // This component's map is used, so dialogs over this activity resolve.
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * Same layout as the other 23-entry maps. The three dialog keys resolve to injectors bound to
     * this OverlayValidationComponent.
     */
    public final og.d_2<Object> buildInjectorMap() {
      ca.d_2.a_2 builder = ca.d_2.a(23);
      builder.b(MainActivity.class, appComponent.mainActivityInjector);
      builder.b(PermissionActivity.class, appComponent.settingsInjector);
      builder.b(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.b(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.b(IntroActivity.class, appComponent.introInjector);
      builder.b(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.b(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.b(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.b(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.b(SplashActivity.class, appComponent.splashInjector);
      builder.b(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.b(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.b(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.b(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.b(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.b(ThemeActivity.class, appComponent.themeInjector);
      builder.b(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.b(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.b(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.b(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      builder.b(UsagePermissionDialog.class, cInjector);
      builder.b(IntruderTimeDialogFragment.class, otherInjector);
      builder.b(SecurityQuestionDialogFragment.class, targetInjector);
      ca.d_2 injectorFactories = builder.a();
      ca.d_2 emptyMap = ca.g_2.i;
      return new og.d_2<>(injectorFactories, emptyMap);
    }
  }

  /**
   * SecurityQuestionDialogFragment under OverlayValidationActivity.
   */
  public static final class OverlayValidationTargetMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationTargetMembers(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public void a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = overlayValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * IntruderTimeDialogFragment under OverlayValidationActivity.
   */
  public static final class OverlayValidationOtherMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationOtherMembers(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public void a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = overlayValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * UsagePermissionDialog under OverlayValidationActivity.
   */
  public static final class OverlayValidationCMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationCMembers(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public void a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = overlayValidationComponent.buildInjectorMap();
    }
  }

  /**
   * App-level map and ViewModel factory only.
   */
  public static final class CreateNewPatternActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public CreateNewPatternActivityMembers(AppComponent appComponent, CreateNewPatternActivity createNewPatternActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      CreateNewPatternActivity activity = (CreateNewPatternActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Also receives a notification channel helper built from the context on each injection.
   */
  public static final class PermissionActivityMembers implements og.a_2 {
    public final AppComponent appComponent;

    public PermissionActivityMembers(AppComponent appComponent, PermissionActivity permissionActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Object instance) {
      PermissionActivity activity = (PermissionActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
      activity.notificationHelper = new NotificationChannelHelper(appComponent.context.get());
    }
  }

  /**
   * A per-instance component for MainActivity. It has eight child injectors: five fragments and
   * the three dialogs. hInjector, lInjector, nInjector, intrudersInjector and sdInjector map to
   * SecurityFragment, LockedAppsFragment, SettingsFragment, IntrudersPhotosFragment and
   * RecommendationFragment.
   */
  public static final class MainActivityComponent implements og.a_2 {
    public final MainActivityComponent self = this;

    public final AppComponent appComponent;

    public ci.a_2<Object> hInjector;

    public ci.a_2<Object> lInjector;

    public ci.a_2<Object> nInjector;

    public ci.a_2<Object> intrudersInjector;

    public ci.a_2<Object> sdInjector;

    public ci.a_2<Object> cInjector;

    public ci.a_2<Object> otherInjector;

    public ci.a_2<Object> targetInjector;

    public MainActivityComponent(AppComponent appComponent, MainActivity mainActivity) {
      this.appComponent = appComponent;
      // Every child injector captures MainActivityComponent.this, so each fragment and dialog gets
      // this component's 28-entry map.
      this.hInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityHFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.lInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityLFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.nInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityNFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.intrudersInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityIntrudersFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.sdInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivitySdFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.cInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityCFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.otherInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityOtherFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.targetInjector = new ci.a_2<Object>() {
        @Override
        public Object get() {
          return new MainActivityTargetFactory(appComponent, MainActivityComponent.this);
        }
      };
    }

    @Override
    public void a(Object instance) {
      MainActivity activity = (MainActivity) instance;
      // The activity gets the 28-entry map, so its fragments and dialogs can be found in it.
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * The largest map. It holds the 20 app-level entries, then the five fragment keys and the
     * three dialog keys, all bound to this MainActivityComponent.
     */
    public final og.d_2<Object> buildInjectorMap() {
      // 28 is the 20 app-level entries plus five fragments and three dialogs.
      ca.d_2.a_2 builder = ca.d_2.a(28);
      builder.b(MainActivity.class, appComponent.mainActivityInjector);
      builder.b(PermissionActivity.class, appComponent.settingsInjector);
      builder.b(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.b(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.b(IntroActivity.class, appComponent.introInjector);
      builder.b(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.b(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.b(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.b(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.b(SplashActivity.class, appComponent.splashInjector);
      builder.b(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.b(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.b(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.b(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.b(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.b(ThemeActivity.class, appComponent.themeInjector);
      builder.b(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.b(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.b(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.b(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      builder.b(SecurityFragment.class, hInjector);
      builder.b(LockedAppsFragment.class, lInjector);
      builder.b(SettingsFragment.class, nInjector);
      builder.b(IntrudersPhotosFragment.class, intrudersInjector);
      builder.b(RecommendationFragment.class, sdInjector);
      builder.b(UsagePermissionDialog.class, cInjector);
      builder.b(IntruderTimeDialogFragment.class, otherInjector);
      builder.b(SecurityQuestionDialogFragment.class, targetInjector);
      ca.d_2 injectorFactories = builder.a();
      ca.d_2 emptyMap = ca.g_2.i;
      return new og.d_2<>(injectorFactories, emptyMap);
    }
  }

  /**
   * SecurityQuestionDialogFragment under MainActivity.
   */
  public static final class MainActivityTargetMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityTargetMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * IntruderTimeDialogFragment under MainActivity.
   */
  public static final class MainActivityOtherMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityOtherMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * UsagePermissionDialog under MainActivity.
   */
  public static final class MainActivityCMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityCMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = mainActivityComponent.buildInjectorMap();
    }
  }

  /**
   * RecommendationFragment under MainActivity.
   */
  public static final class MainActivitySdMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivitySdMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, RecommendationFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      RecommendationFragment fragment = (RecommendationFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * IntrudersPhotosFragment under MainActivity. Besides the usual two fields, it also gets a list
   * adapter.
   */
  public static final class MainActivityIntrudersMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityIntrudersMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, IntrudersPhotosFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      IntrudersPhotosFragment fragment = (IntrudersPhotosFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
      // A new adapter on every injection. Injecting the same fragment twice replaces the reference
      // it held.
      fragment.intrudersListAdapter = new IntrudersListAdapter();
    }
  }

  /**
   * SettingsFragment under MainActivity.
   */
  public static final class MainActivityNMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityNMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, SettingsFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      SettingsFragment fragment = (SettingsFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * LockedAppsFragment under MainActivity.
   */
  public static final class MainActivityLMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityLMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, LockedAppsFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      LockedAppsFragment fragment = (LockedAppsFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * SecurityFragment under MainActivity.
   */
  public static final class MainActivityHMembers implements og.a_2 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityHMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, SecurityFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void a(Object instance) {
      SecurityFragment fragment = (SecurityFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Turns a receiver instance into its member injector. A new members object is created per call.
   */
  public static final class SuggestLockAppReceiverFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public SuggestLockAppReceiverFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      // The cast runs before the null check. An instance of the wrong type throws
      // ClassCastException, while null passes the cast and then fails requireNonNull with
      // NullPointerException.
      SuggestLockAppReceiver receiver = (SuggestLockAppReceiver) instance;
      Objects.requireNonNull(receiver);
      return new SuggestLockAppReceiverMembers(appComponent, receiver);
    }
  }

  /**
   * Same cast-then-null-check order as the receiver factory. It returns a new
   * AppLockerServiceMembers each time.
   */
  public static final class AppLockerServiceFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public AppLockerServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      AppLockerService appLockerService = (AppLockerService) instance;
      Objects.requireNonNull(appLockerService);
      return new AppLockerServiceMembers(appComponent, appLockerService);
    }
  }

  public static final class RemoveAdsActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public RemoveAdsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      RemoveAdsActivity activity = (RemoveAdsActivity) instance;
      Objects.requireNonNull(activity);
      return new RemoveAdsActivityMembers(appComponent, activity);
    }
  }

  public static final class ChangeThemeActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public ChangeThemeActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      ChangeThemeSuccessfullyActivity activity = (ChangeThemeSuccessfullyActivity) instance;
      Objects.requireNonNull(activity);
      return new ChangeThemeActivityMembers(appComponent, activity);
    }
  }

  public static final class ThemeActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public ThemeActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      ThemeActivity activity = (ThemeActivity) instance;
      Objects.requireNonNull(activity);
      return new ThemeActivityMembers(appComponent, activity);
    }
  }

  public static final class FirstSetupActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public FirstSetupActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      FirstSetupCompletedActivity activity = (FirstSetupCompletedActivity) instance;
      Objects.requireNonNull(activity);
      return new FirstSetupActivityMembers(appComponent, activity);
    }
  }

  public static final class ChangeIconActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public ChangeIconActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      ChangeIconActivity activity = (ChangeIconActivity) instance;
      Objects.requireNonNull(activity);
      return new ChangeIconActivityMembers(appComponent, activity);
    }
  }

  public static final class PasswordTypeActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public PasswordTypeActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      PasswordTypeActivity activity = (PasswordTypeActivity) instance;
      Objects.requireNonNull(activity);
      return new PasswordTypeActivityMembers(appComponent, activity);
    }
  }

  public static final class DetailIntruderActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public DetailIntruderActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      DetailIntruderPhotoActivity activity = (DetailIntruderPhotoActivity) instance;
      Objects.requireNonNull(activity);
      return new DetailIntruderActivityMembers(appComponent, activity);
    }
  }

  public static final class CreateSecurityQuestionActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public CreateSecurityQuestionActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      CreateSecurityQuestionActivity activity = (CreateSecurityQuestionActivity) instance;
      Objects.requireNonNull(activity);
      return new CreateSecurityQuestionActivityMembers(appComponent, activity);
    }
  }

  public static final class SplashActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public SplashActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivityMembers(appComponent, activity);
    }
  }

  public static final class SecurityQuestionActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public SecurityQuestionActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SecurityQuestionActivity activity = (SecurityQuestionActivity) instance;
      Objects.requireNonNull(activity);
      return new SecurityQuestionActivityMembers(appComponent, activity);
    }
  }

  /**
   * Keeps the parent PinValidationComponent, so the dialog it injects gets that component's map.
   */
  public static final class PinValidationTargetFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationTargetFactory(AppComponent appComponent, PinValidationComponent pinValidationComponent) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new PinValidationTargetMembers(appComponent, pinValidationComponent, fragment);
    }
  }

  public static final class PinValidationOtherFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationOtherFactory(AppComponent appComponent, PinValidationComponent pinValidationComponent) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new PinValidationOtherMembers(appComponent, pinValidationComponent, fragment);
    }
  }

  public static final class PinValidationCFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationCFactory(AppComponent appComponent, PinValidationComponent pinValidationComponent) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new PinValidationCMembers(appComponent, pinValidationComponent, dialog);
    }
  }

  /**
   * Returns a new PinValidationComponent per activity instance, so dialog injectors are never
   * shared between two PinValidationActivity instances.
   */
  public static final class PinValidationActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public PinValidationActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      PinValidationActivity activity = (PinValidationActivity) instance;
      Objects.requireNonNull(activity);
      // The activity instance is only null-checked. The component does not keep it.
      return new PinValidationComponent(appComponent, activity);
    }
  }

  public static final class CreateNewPinActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public CreateNewPinActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      CreateNewPinActivity activity = (CreateNewPinActivity) instance;
      Objects.requireNonNull(activity);
      return new CreateNewPinActivityMembers(appComponent, activity);
    }
  }

  /**
   * Keeps the parent SelectAppsActivityMembers, so the dialog receives its 23-entry map.
   */
  public static final class SelectAppsTargetFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsTargetFactory(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new SelectAppsTargetMembers(appComponent, selectAppsComponent, fragment);
    }
  }

  public static final class SelectAppsOtherFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsOtherFactory(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new SelectAppsOtherMembers(appComponent, selectAppsComponent, fragment);
    }
  }

  public static final class SelectAppsCFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsCFactory(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new SelectAppsCMembers(appComponent, selectAppsComponent, dialog);
    }
  }

  /**
   * Returns a new SelectAppsActivityMembers per activity, which carries its own dialog injectors.
   */
  public static final class SelectAppsActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public SelectAppsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SelectAppsActivity activity = (SelectAppsActivity) instance;
      Objects.requireNonNull(activity);
      return new SelectAppsActivityMembers(appComponent, activity);
    }
  }

  public static final class IntroActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public IntroActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      IntroActivity introActivity = (IntroActivity) instance;
      Objects.requireNonNull(introActivity);
      return new IntroActivityMembers(appComponent, introActivity);
    }
  }

  /**
   * Keeps the parent OverlayValidationComponent for the dialog's map.
   */
  public static final class OverlayValidationTargetFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationTargetFactory(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new OverlayValidationTargetMembers(appComponent, overlayValidationComponent, fragment);
    }
  }

  public static final class OverlayValidationOtherFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationOtherFactory(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new OverlayValidationOtherMembers(appComponent, overlayValidationComponent, fragment);
    }
  }

  public static final class OverlayValidationCFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationCFactory(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new OverlayValidationCMembers(appComponent, overlayValidationComponent, dialog);
    }
  }

  /**
   * Returns a new OverlayValidationComponent per activity instance.
   */
  public static final class OverlayValidationActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public OverlayValidationActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      OverlayValidationActivity activity = (OverlayValidationActivity) instance;
      Objects.requireNonNull(activity);
      return new OverlayValidationComponent(appComponent, activity);
    }
  }

  public static final class CreateNewPatternActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public CreateNewPatternActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      CreateNewPatternActivity activity = (CreateNewPatternActivity) instance;
      Objects.requireNonNull(activity);
      return new CreateNewPatternActivityMembers(appComponent, activity);
    }
  }

  public static final class PermissionActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public PermissionActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      PermissionActivity activity = (PermissionActivity) instance;
      Objects.requireNonNull(activity);
      return new PermissionActivityMembers(appComponent, activity);
    }
  }

  /**
   * Keeps the parent MainActivityComponent, so the injected dialog receives the 28-entry map.
   */
  public static final class MainActivityTargetFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityTargetFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityTargetMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  public static final class MainActivityOtherFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityOtherFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityOtherMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  public static final class MainActivityCFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityCFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new MainActivityCMembers(appComponent, mainActivityComponent, dialog);
    }
  }

  /**
   * Pairs RecommendationFragment with the parent MainActivityComponent.
   */
  public static final class MainActivitySdFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivitySdFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      RecommendationFragment fragment = (RecommendationFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivitySdMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  public static final class MainActivityIntrudersFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityIntrudersFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      IntrudersPhotosFragment fragment = (IntrudersPhotosFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityIntrudersMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  public static final class MainActivityNFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityNFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SettingsFragment fragment = (SettingsFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityNMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  public static final class MainActivityLFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityLFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      LockedAppsFragment fragment = (LockedAppsFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityLMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  public static final class MainActivityHFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityHFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      SecurityFragment fragment = (SecurityFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityHMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * Returns a new MainActivityComponent per activity instance. Its eight child injectors are
   * created in that component's constructor.
   */
  public static final class MainActivityFactory implements og.a_2.a_3 {
    public final AppComponent appComponent;

    public MainActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public og.a_2 a(Object instance) {
      MainActivity activity = (MainActivity) instance;
      Objects.requireNonNull(activity);
      return new MainActivityComponent(appComponent, activity);
    }
  }
}
