/*
 * Builds the application's object graph for Dagger's Android injection and hands out injectors
 * from it. The constructor turns an AppModule, a DatabaseModule and the MainApplication into
 * providers. Scoped ones are memoized with DoubleCheck, and the ViewModel providers are collected
 * into a class-keyed map behind one ViewModelFactory. Injecting the application stores a
 * DispatchingAndroidInjector that maps each activity, service or receiver class to a provider of
 * an AndroidInjector.Factory. Each factory casts and null-checks its target, then returns either a
 * members injector or, for four activities, a child component whose map adds fragment and dialog
 * entries. The constructor must finish before any injection, since injectors read its provider
 * fields when inject runs.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

import app.di.AppDependencyProvider;
import app.di.BiometricPinViewModel;
import app.dialog.IntruderTimeDialogFragment;
import app.dialog.IntruderTimeViewModel;
import app.dialog.IntruderTimeViewModelProvider;
import app.dialog.SecurityQuestionDialogFragment;
import app.dialog.SecurityQuestionViewModel;
import app.dialog.SecurityQuestionViewModelProvider;
import app.info.AppInfoSourceProvider;
import intro.IntroViewModel;
import app.lock.data.LockedAppDao;
import app.lockscreen.LockScreenSourceProvider;
import selection.SelectAppsViewModel;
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
import security.SecurityViewModel;
import app.security.SecurityViewModelProvider;
import app.securitymanager.SecurityManager;
import app.securitymanager.SecurityManagerProvider;
import app.settings.DependencyFactory;
import app.settings.SettingsFragment;
import features.FeatureFragment;
import app.settings.SettingsViewModel;
import app.splash.SplashDependencyProvider;
import app.splash.SplashViewModel;
import app.ui.listener.PresenterFactory;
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
import injection.DatabaseModule;
import injection.MostUsedDaoProvider;
import injection.MostUsedDatabaseProvider;
import listeners.OverlayValidationViewModel;
import listeners.ValidationViewModelProvider;
import intruders.IntruderListAdapter;
import intruders.IntrudersViewModel;
import setup.FirstSetupViewModel;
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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements AndroidInjector only for the MainApplication object. Every other target is reached
 * through the factory-provider fields below, which field initialization sets up once per component
 * before the constructor body runs. Each get() on them returns a new factory, so a factory never
 * outlives one lookup.
 */
public final class AppComponent implements AndroidInjector {
  public final AppComponent self = this;

  /**
   * Keyed under MainActivity.class in every injector map. The factory it returns builds a fresh
   * MainActivityComponent per create call, so each MainActivity instance gets its own child
   * providers for its fragments and dialogs.
   */
  public Provider<Object> mainActivityInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new MainActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under PermissionActivity.class. The factory's members injector also sets the activity's
   * serviceNotificationManager field, in addition to the usual two.
   */
  public Provider<Object> settingsInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new PermissionActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under CreateNewPatternActivity.class. Its members injector sets only the top-level
   * injector map and the shared ViewModelFactory.
   */
  public Provider<Object> createNewPatternInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new CreateNewPatternActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under OverlayValidationActivity.class. The factory returns an OverlayValidationComponent
   * instead of a plain members injector, so dialogs shown from that activity can be injected
   * through it.
   */
  public Provider<Object> overlayValidationInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new OverlayValidationActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under IntroActivity.class. It gets the plain two-field injection: a top-level injector
   * map and the shared ViewModelFactory.
   */
  public Provider<Object> introInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new IntroActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under SelectAppsActivity.class. The factory returns a SelectAppsActivityMembers, which
   * acts as a child component and carries its own three dialog providers.
   */
  public Provider<Object> selectAppsInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new SelectAppsActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under CreateNewPinActivity.class. It gets the plain two-field injection.
   */
  public Provider<Object> createNewPinInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new CreateNewPinActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under PinValidationActivity.class. The factory returns a PinValidationComponent, whose
   * injector map adds the UsagePermissionDialog, IntruderTimeDialogFragment and
   * SecurityQuestionDialogFragment entries.
   */
  public Provider<Object> pinValidationInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new PinValidationActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under SecurityQuestionActivity.class. It gets the plain two-field injection; the dialogs
   * with related names are dispatched only by the child components.
   */
  public Provider<Object> securityQuestionInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new SecurityQuestionActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under SplashActivity.class. Its members injector is the only one here that also reads
   * the securityManager field.
   */
  public Provider<Object> splashInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new SplashActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under CreateSecurityQuestionActivity.class. It gets the plain two-field injection.
   */
  public Provider<Object> createSecurityQuestionInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new CreateSecurityQuestionActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under DetailIntruderPhotoActivity.class. The factory type name is shorter than the
   * activity name, but the map key is the activity class.
   */
  public Provider<Object> detailIntruderPhotoInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new DetailIntruderActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under PasswordTypeActivity.class. It gets the plain two-field injection.
   */
  public Provider<Object> passwordTypeInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new PasswordTypeActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under ChangeIconActivity.class. It gets the plain two-field injection.
   */
  public Provider<Object> changeIconInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new ChangeIconActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under FirstSetupCompletedActivity.class through FirstSetupActivityFactory. It gets the
   * plain two-field injection.
   */
  public Provider<Object> firstSetupCompletedInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new FirstSetupActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under ThemeActivity.class. It gets the plain two-field injection.
   */
  public Provider<Object> themeInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new ThemeActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under ChangeThemeSuccessfullyActivity.class through ChangeThemeActivityFactory. It gets
   * the plain two-field injection.
   */
  public Provider<Object> changeThemeSuccessfullyInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new ChangeThemeActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under RemoveAdsActivity.class. It gets the plain two-field injection.
   */
  public Provider<Object> removeAdsInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new RemoveAdsActivityFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under AppLockerService.class. The service's injector fills DAO, tracker and helper
   * fields instead of an injector map and ViewModelFactory.
   */
  public Provider<Object> appLockerServiceInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new AppLockerServiceFactory(AppComponent.this);
    }
  };

  /**
   * Keyed under SuggestLockAppReceiver.class. The receiver gets only an AppLockerPreferences
   * object.
   */
  public Provider<Object> suggestLockAppReceiverInjector = new Provider<Object>() {
    @Override
    public Object get() {
      return new SuggestLockAppReceiverFactory(AppComponent.this);
    }
  };

  /**
   * Wraps the constructor's MainApplication through InstanceFactory, so every get() returns that
   * same object. The application and context providers read from it.
   */
  public Provider<MainApplication> mainApplication;

  /**
   * Memoized Application. It is passed to the OverlayValidationViewModel, SettingsViewModel,
   * IntrudersViewModel and BiometricPinViewModel providers.
   */
  public Provider<Application> androidApplication;

  /**
   * Memoized Context. Both databases and the preferences and AppsRepository providers are built
   * from it, and the service, receiver and PermissionActivity injectors read it directly to build
   * helpers.
   */
  public Provider<Context> context;

  /**
   * Memoized AppLockerDatabase. It is the source of the PatternHandler, LockedAppDao and PinDao
   * providers and is also handed to the SettingsViewModel provider.
   */
  public Provider<AppLockerDatabase> appLockerDatabase;

  /**
   * Memoized PatternHandler drawn from the AppLockerDatabase. It is shared by the
   * OverlayValidation, CreatePattern and Main ViewModel providers and injected into
   * AppLockerService.
   */
  public Provider<PatternHandler> appRepository;

  /**
   * AppLockerPreferences provider without DoubleCheck. Most ViewModel providers read it, and the
   * FirstSetupViewModel entry calls get() on it each time that ViewModel is requested.
   */
  public Provider<AppLockerPreferences> preferences;

  /**
   * Stored in the ViewModel map under OverlayValidationViewModel.class. It is built from the
   * application, PatternHandler and preferences providers.
   */
  public Provider<OverlayValidationViewModel> lockService;

  /**
   * Holds the wrapped SecurityManager binding. SplashActivityMembers reads it into a field named
   * userPreferencesRepository.
   */
  public Provider<SecurityManager> securityManager;

  /**
   * Stored under CreatePatternViewModel.class. It is built from the memoized PatternHandler and
   * SecurityManager providers.
   */
  public Provider<CreatePatternViewModel> settingsSource;

  /**
   * Stored under MainViewModel.class. It uses the same two memoized inputs as the
   * CreatePatternViewModel provider.
   */
  public Provider<MainViewModel> statsSource;

  /**
   * Memoized LockedAppDao. It feeds the AppsRepository provider, the Security, Settings and
   * SelectApps ViewModel providers, and the lockedAppDao field of AppLockerService.
   */
  public Provider<LockedAppDao> appsRepository;

  /**
   * AppsRepository provider with no DoubleCheck added here. It is built from the context and
   * LockedAppDao providers.
   */
  public Provider<AppsRepository> intruderSource;

  /**
   * Stored under SecurityViewModel.class. It is built from AppsRepository, LockedAppDao and
   * preferences.
   */
  public Provider<SecurityViewModel> lockedAppSource;

  /**
   * Stored under SettingsViewModel.class. It has the widest input set here: application,
   * AppsRepository, LockedAppDao, AppLockerDatabase and preferences.
   */
  public Provider<SettingsViewModel> overlayManager;

  /**
   * Stored under SplashViewModel.class. It is built from AppsRepository and preferences.
   */
  public Provider<SplashViewModel> pinManager;

  /**
   * Stored under IntroViewModel.class. Its only input is the preferences provider.
   */
  public Provider<IntroViewModel> patternManager;

  /**
   * Stored under SelectAppsViewModel.class. It is built from AppsRepository and LockedAppDao.
   */
  public Provider<SelectAppsViewModel> lockScreenSource;

  /**
   * Stored under IntruderTimeViewModel.class. Its only input is the preferences provider.
   */
  public Provider<IntruderTimeViewModel> securityQuestionManager;

  /**
   * Holds the app.dialog SecurityQuestionViewModel provider, which is stored under that class. It
   * is a different key from the app.ui.listener class held by presenterFactory.
   */
  public Provider<SecurityQuestionViewModel> intruderPhotoSource;

  /**
   * Memoized PinDao drawn from the AppLockerDatabase. It feeds the CreatePin and BiometricPin
   * ViewModel providers and the pinDao field of AppLockerService.
   */
  public Provider<PinDao> appUsageRepository;

  /**
   * Stored under CreatePinViewModel.class. It is built from PinDao and the memoized
   * SecurityManager.
   */
  public Provider<CreatePinViewModel> themeSource;

  /**
   * Stored under IntrudersViewModel.class. It is built from the application and preferences.
   */
  public Provider<IntrudersViewModel> uiListenerSource;

  /**
   * Stored under BiometricPinViewModel.class. It is built from the application, PinDao and
   * preferences.
   */
  public Provider<BiometricPinViewModel> biometricSource;

  /**
   * Typed with the fully qualified app.ui.listener class because the simple name
   * SecurityQuestionViewModel is already imported from app.dialog.
   */
  public Provider<app.ui.listener.SecurityQuestionViewModel> presenterFactory;

  /**
   * Stored under RecommendationViewModel.class. Its only input is the preferences provider.
   */
  public Provider<RecommendationViewModel> firstSetupSource;

  /**
   * Keyed by ViewModel class. It holds 18 keys.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  /**
   * Memoized, so every activity, fragment and dialog injected from this component receives the
   * same ViewModelFactory object.
   */
  public Provider<ViewModelFactory> viewModelFactory;

  /**
   * Memoized MostUsedAppDatabase, a second database built from the context independently of the
   * AppLockerDatabase.
   */
  public Provider<MostUsedAppDatabase> mostUsedAppDatabase;

  /**
   * Memoized AppUsageTracker drawn from the MostUsedAppDatabase. Only the AppLockerService
   * injector reads it.
   */
  public Provider<AppUsageTracker> reminderScheduler;

  /**
   * Builds the providers in dependency order, and each step reads providers set by earlier steps.
   * Moving a step above its inputs would hand a null input to that provider, or trip a
   * requireNonNull in the map section. The raw Provider locals and the raw map are why unchecked
   * and rawtypes warnings are suppressed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AppComponent(AppModule appModuleParam, DatabaseModule injectionModuleParam, MainApplication mainApplicationParam) {
    // Only the application is checked here; a null makes this throw NullPointerException with that
    // message. The two module arguments are passed on unchecked.
    Objects.requireNonNull(mainApplicationParam, "instance cannot be null");
    // Set first because the Application and Context providers below both take this field.
    this.mainApplication = InstanceFactory.create(mainApplicationParam);

    // Scoped bindings are wrapped in a double-check provider unless they already are one.
    Provider applicationProvider = new ApplicationProvider(appModuleParam, this.mainApplication);
    this.androidApplication = !(applicationProvider instanceof DoubleCheck) ? DoubleCheck.provider(applicationProvider) : applicationProvider;

    // Context must exist before either database, the preferences provider or the AppsRepository
    // provider can be built.
    Provider contextProvider = new ContextProvider(appModuleParam, this.mainApplication);
    if (!(contextProvider instanceof DoubleCheck)) {
      contextProvider = DoubleCheck.provider(contextProvider);
    }
    this.context = contextProvider;

    // Takes the already-wrapped contextProvider local. With DoubleCheck, the three DAO providers
    // built from it all share one database object per component.
    Provider databaseProvider = new AppLockerDatabaseProvider(injectionModuleParam, contextProvider);
    if (!(databaseProvider instanceof DoubleCheck)) {
      databaseProvider = DoubleCheck.provider(databaseProvider);
    }
    this.appLockerDatabase = databaseProvider;

    // Reads the database through the wrapped local, which is the same object just stored in
    // appLockerDatabase.
    Provider patternHandlerProvider = new AppLockerQueryDaoProvider(injectionModuleParam, databaseProvider);
    if (!(patternHandlerProvider instanceof DoubleCheck)) {
      patternHandlerProvider = DoubleCheck.provider(patternHandlerProvider);
    }
    this.appRepository = patternHandlerProvider;

    AppLockerPreferencesProvider preferencesProvider = new AppLockerPreferencesProvider(this.context);
    // Later providers read this.preferences rather than the local. A provider constructor captures
    // the field's value at the time of the call, so this assignment must stay above every use.
    // Unlike the database, DAO and SecurityManager bindings, it is not wrapped in DoubleCheck.
    this.preferences = preferencesProvider;
    // Gets the local patternHandlerProvider, which at this point is already the wrapped object
    // later stored in appRepository. The OverlayValidationViewModel provider itself is left unwrapped.
    this.lockService = new ValidationViewModelProvider(this.androidApplication, patternHandlerProvider, preferencesProvider);

    // Receives the same preferencesProvider object stored in this.preferences. The SecurityManager
    // itself is memoized, so SplashActivity and the ViewModel providers share one instance.
    Provider securityManagerProvider = new SecurityManagerProvider(preferencesProvider);
    if (!(securityManagerProvider instanceof DoubleCheck)) {
      securityManagerProvider = DoubleCheck.provider(securityManagerProvider);
    }
    this.securityManager = securityManagerProvider;
    // this.appRepository and the local patternHandlerProvider refer to the same memoized object
    // here, so either could be passed.
    this.settingsSource = new CreatePatternViewModelProvider(this.appRepository, securityManagerProvider);
    this.statsSource = new MainViewModelProvider(this.appRepository, securityManagerProvider);

    // Built from the field rather than the local, which holds the same memoized database.
    Provider lockedAppDaoProvider = new AppLockerDaoProvider(injectionModuleParam, this.appLockerDatabase);
    if (!(lockedAppDaoProvider instanceof DoubleCheck)) {
      lockedAppDaoProvider = DoubleCheck.provider(lockedAppDaoProvider);
    }
    this.appsRepository = lockedAppDaoProvider;

    // AppsRepositoryProvider is not wrapped in DoubleCheck. The local is passed to four ViewModel
    // providers below and is also stored in intruderSource.
    AppsRepositoryProvider appsRepositoryProvider = new AppsRepositoryProvider(this.context, lockedAppDaoProvider);
    // The field and the local are the same object, so the ViewModel providers below and any reader
    // of intruderSource share one AppsRepository provider.
    this.intruderSource = appsRepositoryProvider;
    this.lockedAppSource = new SecurityViewModelProvider(appsRepositoryProvider, lockedAppDaoProvider, this.preferences);
    // Needs androidApplication, appsRepository-side and database inputs, so it can only run after
    // every one of those fields is assigned above.
    this.overlayManager = new DependencyFactory(this.androidApplication, appsRepositoryProvider, lockedAppDaoProvider, this.appLockerDatabase, this.preferences);
    this.pinManager = new SplashDependencyProvider(appsRepositoryProvider, this.preferences);
    this.patternManager = new AppInfoSourceProvider(this.preferences);
    this.lockScreenSource = new LockScreenSourceProvider(appsRepositoryProvider, lockedAppDaoProvider);
    this.securityQuestionManager = new IntruderTimeViewModelProvider(this.preferences);
    this.intruderPhotoSource = new SecurityQuestionViewModelProvider(this.preferences);

    // Built from the memoized database like the other two DAOs. The stored field is read by
    // AppLockerService.
    Provider pinDaoProvider = new AppLockerRuleDaoProvider(injectionModuleParam, this.appLockerDatabase);
    if (!(pinDaoProvider instanceof DoubleCheck)) {
      pinDaoProvider = DoubleCheck.provider(pinDaoProvider);
    }
    this.appUsageRepository = pinDaoProvider;
    // Passes this.securityManager, the same memoized object as the local securityManagerProvider
    // used earlier.
    this.themeSource = new ProviderFactory(pinDaoProvider, this.securityManager);
    this.uiListenerSource = new ViewModelFactoryProvider(this.androidApplication, this.preferences);
    this.biometricSource = new AppDependencyProvider(this.androidApplication, pinDaoProvider, this.preferences);
    this.presenterFactory = new PresenterFactory(this.preferences);
    // After this step every field that the map section null-checks has been assigned.
    this.firstSetupSource = new RecommendationViewModelProvider(this.preferences);

    // The 18 here equals the number of entries put below. Adding or removing a ViewModel binding
    // means changing this number along with the puts.
    LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(18);
    // Each requireNonNull confirms that its field was assigned above. A put moved above its
    // field's assignment fails here at construction with NullPointerException and the message
    // provider, instead of failing later when a ViewModel is requested.
    Objects.requireNonNull(this.lockService, "provider");
    // LinkedHashMap keeps the put order. Lookups are by the ViewModel class key, so for example
    // requesting OverlayValidationViewModel.class yields the lockService provider.
    map.put(OverlayValidationViewModel.class, this.lockService);
    Objects.requireNonNull(this.settingsSource, "provider");
    map.put(CreatePatternViewModel.class, this.settingsSource);
    // The only entry taken from a holder instead of a field, which is why it is put without a
    // requireNonNull check.
    PermissionViewModelFactory permissionViewModelFactory = PermissionViewModelFactory.InstanceHolder.INSTANCE;
    // The holder's INSTANCE is used directly as the provider for PermissionViewModel.
    map.put(PermissionViewModel.class, permissionViewModelFactory);
    Objects.requireNonNull(this.statsSource, "provider");
    map.put(MainViewModel.class, this.statsSource);
    Objects.requireNonNull(this.lockedAppSource, "provider");
    map.put(SecurityViewModel.class, this.lockedAppSource);
    Objects.requireNonNull(this.overlayManager, "provider");
    map.put(SettingsViewModel.class, this.overlayManager);
    Objects.requireNonNull(this.pinManager, "provider");
    map.put(SplashViewModel.class, this.pinManager);
    // A method-reference provider: each get() constructs a new UsagePermissionViewModel with no
    // arguments. The lambda is never null, so it has no requireNonNull before it.
    map.put(UsagePermissionViewModel.class, (Provider) UsagePermissionViewModel::new);
    Objects.requireNonNull(this.patternManager, "provider");
    map.put(IntroViewModel.class, this.patternManager);
    // Reads this.preferences when get() runs, not when the map is built. Each call constructs a
    // new FirstSetupViewModel around whatever the preferences provider returns at that moment.
    map.put(FirstSetupViewModel.class, (Provider) () -> new FirstSetupViewModel(this.preferences.get()));
    Objects.requireNonNull(this.lockScreenSource, "provider");
    map.put(SelectAppsViewModel.class, this.lockScreenSource);
    Objects.requireNonNull(this.securityQuestionManager, "provider");
    map.put(IntruderTimeViewModel.class, this.securityQuestionManager);
    Objects.requireNonNull(this.intruderPhotoSource, "provider");
    // Keyed by the app.dialog class. It coexists with the app.ui.listener entry below because the
    // two Class objects are different keys.
    map.put(SecurityQuestionViewModel.class, this.intruderPhotoSource);
    Objects.requireNonNull(this.themeSource, "provider");
    map.put(CreatePinViewModel.class, this.themeSource);
    Objects.requireNonNull(this.uiListenerSource, "provider");
    map.put(IntrudersViewModel.class, this.uiListenerSource);
    Objects.requireNonNull(this.biometricSource, "provider");
    map.put(BiometricPinViewModel.class, this.biometricSource);
    Objects.requireNonNull(this.presenterFactory, "provider");
    // A distinct key from the app.dialog SecurityQuestionViewModel, so both puts land and the map
    // reaches 18 entries rather than overwriting one.
    map.put(app.ui.listener.SecurityQuestionViewModel.class, this.presenterFactory);
    Objects.requireNonNull(this.firstSetupSource, "provider");
    map.put(RecommendationViewModel.class, this.firstSetupSource);
    // InstanceFactory makes the finished map a provider that returns this same map on every get().
    // The map holds providers, so ViewModels are still created per request.
    this.viewModelProviders = InstanceFactory.create(map);

    // Needs viewModelProviders, so it has to follow the map assembly. The wrapped result is the
    // single ViewModelFactory all injectors read.
    Provider viewModelFactoryProvider = new ViewModelFactoryHolder(this.viewModelProviders);
    this.viewModelFactory = !(viewModelFactoryProvider instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactoryProvider) : viewModelFactoryProvider;

    // Uses this.context, which was assigned at the start, so this step only has to follow the
    // context step.
    Provider mostUsedDatabaseProvider = new MostUsedDatabaseProvider(injectionModuleParam, this.context);
    if (!(mostUsedDatabaseProvider instanceof DoubleCheck)) {
      mostUsedDatabaseProvider = DoubleCheck.provider(mostUsedDatabaseProvider);
    }
    this.mostUsedAppDatabase = mostUsedDatabaseProvider;

    // Reads the wrapped local database provider, so the tracker and the mostUsedAppDatabase field
    // see the same database object.
    Provider usageTrackerProvider = new MostUsedDaoProvider(injectionModuleParam, mostUsedDatabaseProvider);
    this.reminderScheduler = !(usageTrackerProvider instanceof DoubleCheck) ? DoubleCheck.provider(usageTrackerProvider) : usageTrackerProvider;
  }

  /**
   * Casts to MainApplication, so any other object throws ClassCastException. The stored injector
   * is freshly built and covers only the 20 top-level classes.
   */
  @Override
  public void inject(Object instance) {
    ((MainApplication) instance).injector = buildInjectorMap();
  }

  /**
   * Builds a new map and a new DispatchingAndroidInjector on every call instead of caching one.
   * Fragment and dialog classes are absent here; only the child components' maps dispatch them.
   */
  public final DispatchingAndroidInjector<Object> buildInjectorMap() {
    // Sized for the 20 puts below.
    MapBuilder builder = MapBuilder.newMapBuilder(20);
    builder.put(MainActivity.class, mainActivityInjector);
    builder.put(PermissionActivity.class, settingsInjector);
    builder.put(CreateNewPatternActivity.class, createNewPatternInjector);
    builder.put(OverlayValidationActivity.class, overlayValidationInjector);
    builder.put(IntroActivity.class, introInjector);
    builder.put(SelectAppsActivity.class, selectAppsInjector);
    builder.put(CreateNewPinActivity.class, createNewPinInjector);
    builder.put(PinValidationActivity.class, pinValidationInjector);
    builder.put(SecurityQuestionActivity.class, securityQuestionInjector);
    builder.put(SplashActivity.class, splashInjector);
    builder.put(CreateSecurityQuestionActivity.class, createSecurityQuestionInjector);
    builder.put(DetailIntruderPhotoActivity.class, detailIntruderPhotoInjector);
    builder.put(PasswordTypeActivity.class, passwordTypeInjector);
    builder.put(ChangeIconActivity.class, changeIconInjector);
    builder.put(FirstSetupCompletedActivity.class, firstSetupCompletedInjector);
    builder.put(ThemeActivity.class, themeInjector);
    builder.put(ChangeThemeSuccessfullyActivity.class, changeThemeSuccessfullyInjector);
    builder.put(RemoveAdsActivity.class, removeAdsInjector);
    builder.put(AppLockerService.class, appLockerServiceInjector);
    builder.put(SuggestLockAppReceiver.class, suggestLockAppReceiverInjector);
    // The built map pairs each class with a provider. The factory is fetched, and so created, only
    // when a matching instance is injected.
    Map injectorFactories = builder.build();
    // The string-keyed factory map is empty, so dispatch relies solely on the class keys above.
    Map emptyMap = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
  }

  /**
   * Members injector for the receiver. Unlike the activity injectors, it sets no injector map or
   * ViewModelFactory.
   */
  public static final class SuggestLockAppReceiverMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public SuggestLockAppReceiverMembers(AppComponent appComponent, SuggestLockAppReceiver receiver) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SuggestLockAppReceiver receiver = (SuggestLockAppReceiver) instance;
      // Builds a new AppLockerPreferences from the memoized context on each inject instead of
      // calling the component's preferences provider.
      receiver.appLockerPreferences = new AppLockerPreferences(appComponent.context.get());
    }
  }

  /**
   * Members injector for the service. It fills helper, DAO and tracker fields and sets no injector
   * map or ViewModelFactory.
   */
  public static final class AppLockerServiceMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public AppLockerServiceMembers(AppComponent appComponent, AppLockerService appLockerService) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      AppLockerService service = (AppLockerService) instance;
      // Each of these three helpers is a new object built from the memoized context on every
      // inject.
      service.notificationChannelHelper = new NotificationChannelHelper(appComponent.context.get());
      service.lockStateTracker = new LockStateTracker(appComponent.context.get());
      service.lockScreenHelper = new LockScreenHelper(appComponent.context.get());
      // The DAO, PatternHandler and tracker fields come from memoized providers. For example, two
      // services injected by one component receive the same LockedAppDao object.
      service.lockedAppDao = appComponent.appsRepository.get();
      service.patternHandler = appComponent.appRepository.get();
      service.pinDao = appComponent.appUsageRepository.get();
      service.appUsageTracker = appComponent.reminderScheduler.get();
      // Like the receiver, the service gets its own new AppLockerPreferences rather than one from
      // this.preferences.
      service.appLockerPreferences = new AppLockerPreferences(appComponent.context.get());
    }
  }

  /**
   * Members injector with the plain two-field pattern: a top-level injector map without fragment
   * entries, plus the shared ViewModelFactory.
   */
  public static final class RemoveAdsActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public RemoveAdsActivityMembers(AppComponent appComponent, RemoveAdsActivity removeAdsActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      RemoveAdsActivity activity = (RemoveAdsActivity) instance;
      // buildInjectorMap runs on each injection, so every activity instance holds its own
      // DispatchingAndroidInjector over the same factory providers.
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for ChangeThemeSuccessfullyActivity.
   */
  public static final class ChangeThemeActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public ChangeThemeActivityMembers(AppComponent appComponent, ChangeThemeSuccessfullyActivity changeThemeSuccessfullyActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ChangeThemeSuccessfullyActivity activity = (ChangeThemeSuccessfullyActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for ThemeActivity.
   */
  public static final class ThemeActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public ThemeActivityMembers(AppComponent appComponent, ThemeActivity themeActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ThemeActivity activity = (ThemeActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for FirstSetupCompletedActivity.
   */
  public static final class FirstSetupActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public FirstSetupActivityMembers(AppComponent appComponent, FirstSetupCompletedActivity firstSetupCompletedActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      FirstSetupCompletedActivity activity = (FirstSetupCompletedActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for ChangeIconActivity.
   */
  public static final class ChangeIconActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public ChangeIconActivityMembers(AppComponent appComponent, ChangeIconActivity changeIconActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ChangeIconActivity activity = (ChangeIconActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for PasswordTypeActivity.
   */
  public static final class PasswordTypeActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public PasswordTypeActivityMembers(AppComponent appComponent, PasswordTypeActivity passwordTypeActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      PasswordTypeActivity activity = (PasswordTypeActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for DetailIntruderPhotoActivity.
   */
  public static final class DetailIntruderActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public DetailIntruderActivityMembers(AppComponent appComponent, DetailIntruderPhotoActivity intruderPhotoActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      DetailIntruderPhotoActivity activity = (DetailIntruderPhotoActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Plain two-field members injector for CreateSecurityQuestionActivity.
   */
  public static final class CreateSecurityQuestionActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public CreateSecurityQuestionActivityMembers(AppComponent appComponent, CreateSecurityQuestionActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      CreateSecurityQuestionActivity activity = (CreateSecurityQuestionActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Members injector for SplashActivity. It sets the usual two fields plus
   * userPreferencesRepository.
   */
  public static final class SplashActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public SplashActivityMembers(AppComponent appComponent, SplashActivity splashActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
      // userPreferencesRepository is filled from the securityManager field. SplashActivity is the
      // only activity here that gets that binding directly.
      activity.userPreferencesRepository = appComponent.securityManager.get();
    }
  }

  /**
   * Plain two-field members injector for SecurityQuestionActivity. Its injector map is the
   * top-level one, so the dialog classes cannot be injected through it.
   */
  public static final class SecurityQuestionActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public SecurityQuestionActivityMembers(AppComponent appComponent, SecurityQuestionActivity securityQuestionActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      SecurityQuestionActivity activity = (SecurityQuestionActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Child component created for each PinValidationActivity injection. It keeps three dialog
   * providers whose factories receive this component, so dialogs inside the activity inject
   * through a map of the same 23 entries.
   */
  public static final class PinValidationComponent implements AndroidInjector {
    public final PinValidationComponent self = this;

    public final AppComponent appComponent;

    /**
     * Keyed under UsagePermissionDialog.class in this component's map. Each get() returns a
     * factory bound to this component.
     */
    public Provider<Object> cInjector;

    /**
     * Keyed under IntruderTimeDialogFragment.class in this component's map.
     */
    public Provider<Object> otherInjector;

    /**
     * Keyed under SecurityQuestionDialogFragment.class in this component's map.
     */
    public Provider<Object> targetInjector;

    /**
     * Assigns the three providers before the factory hands this component out, so buildInjectorMap
     * never sees them null.
     */
    public PinValidationComponent(AppComponent appComponent, PinValidationActivity pinValidationActivity) {
      this.appComponent = appComponent;
      this.cInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new PinValidationCFactory(appComponent, PinValidationComponent.this);
        }
      };
      this.otherInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new PinValidationOtherFactory(appComponent, PinValidationComponent.this);
        }
      };
      this.targetInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new PinValidationTargetFactory(appComponent, PinValidationComponent.this);
        }
      };
    }

    /**
     * Uses this component's own buildInjectorMap instead of the AppComponent one, which lets the
     * activity's injector also dispatch the three dialog types.
     */
    @Override
    public void inject(Object instance) {
      PinValidationActivity activity = (PinValidationActivity) instance;
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * Copies the 20 top-level entries from appComponent and appends the three dialog entries, 23
     * in all, which matches the builder size.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(23);
      builder.put(MainActivity.class, appComponent.mainActivityInjector);
      builder.put(PermissionActivity.class, appComponent.settingsInjector);
      builder.put(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.put(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.put(IntroActivity.class, appComponent.introInjector);
      builder.put(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.put(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.put(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.put(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.put(SplashActivity.class, appComponent.splashInjector);
      builder.put(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.put(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.put(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.put(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.put(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.put(ThemeActivity.class, appComponent.themeInjector);
      builder.put(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.put(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.put(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.put(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      // These three providers belong to this child component, so a dialog injected here is wired
      // back to the same PinValidationComponent.
      builder.put(UsagePermissionDialog.class, cInjector);
      builder.put(IntruderTimeDialogFragment.class, otherInjector);
      builder.put(SecurityQuestionDialogFragment.class, targetInjector);
      Map injectorFactories = builder.build();
      Map emptyMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }
  }

  /**
   * Gives SecurityQuestionDialogFragment an injector map rebuilt from the parent
   * PinValidationComponent, so a dialog can dispatch the same 23 classes as its activity.
   */
  public static final class PinValidationTargetMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationTargetMembers(AppComponent appComponent, PinValidationComponent pinValidationComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public void inject(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      // Builds a new injector from the parent component on each call; the dialog never shares the
      // activity's injector object.
      fragment.injector = pinValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Same pattern as the SecurityQuestion dialog injector, applied to IntruderTimeDialogFragment
   * under the PinValidation parent.
   */
  public static final class PinValidationOtherMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationOtherMembers(AppComponent appComponent, PinValidationComponent pinValidationComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public void inject(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = pinValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects UsagePermissionDialog under the PinValidation parent. It sets the same two fields as
   * the other dialog injectors.
   */
  public static final class PinValidationCMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationCMembers(AppComponent appComponent, PinValidationComponent pinValidationComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public void inject(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      // The ViewModelFactory is set before the injector here. The two assignments are independent,
      // so their order has no effect.
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = pinValidationComponent.buildInjectorMap();
    }
  }

  /**
   * Plain two-field members injector for CreateNewPinActivity.
   */
  public static final class CreateNewPinActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public CreateNewPinActivityMembers(AppComponent appComponent, CreateNewPinActivity createNewPinActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      CreateNewPinActivity activity = (CreateNewPinActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Acts as the child component for SelectAppsActivity. It has the same shape as
   * PinValidationComponent, with its own three dialog providers bound to this instance.
   */
  public static final class SelectAppsActivityMembers implements AndroidInjector {
    public final SelectAppsActivityMembers self = this;

    public final AppComponent appComponent;

    /**
     * Keyed under UsagePermissionDialog.class. The factory receives this SelectAppsActivityMembers
     * as its parent.
     */
    public Provider<Object> cInjector;

    /**
     * Keyed under IntruderTimeDialogFragment.class with this object as the parent.
     */
    public Provider<Object> otherInjector;

    /**
     * Keyed under SecurityQuestionDialogFragment.class with this object as the parent.
     */
    public Provider<Object> targetInjector;

    public SelectAppsActivityMembers(AppComponent appComponent, SelectAppsActivity activity) {
      this.appComponent = appComponent;
      this.cInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new SelectAppsCFactory(appComponent, SelectAppsActivityMembers.this);
        }
      };
      this.otherInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new SelectAppsOtherFactory(appComponent, SelectAppsActivityMembers.this);
        }
      };
      this.targetInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new SelectAppsTargetFactory(appComponent, SelectAppsActivityMembers.this);
        }
      };
    }

    @Override
    public void inject(Object instance) {
      SelectAppsActivity activity = (SelectAppsActivity) instance;
      // The activity gets the 23-entry map, so dialogs it shows can be injected; the top-level map
      // alone would not cover them.
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * Same 20 top-level entries plus the three dialog entries, 23 to match the builder size.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(23);
      builder.put(MainActivity.class, appComponent.mainActivityInjector);
      builder.put(PermissionActivity.class, appComponent.settingsInjector);
      builder.put(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.put(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.put(IntroActivity.class, appComponent.introInjector);
      builder.put(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.put(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.put(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.put(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.put(SplashActivity.class, appComponent.splashInjector);
      builder.put(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.put(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.put(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.put(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.put(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.put(ThemeActivity.class, appComponent.themeInjector);
      builder.put(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.put(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.put(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.put(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      builder.put(UsagePermissionDialog.class, cInjector);
      builder.put(IntruderTimeDialogFragment.class, otherInjector);
      builder.put(SecurityQuestionDialogFragment.class, targetInjector);
      Map injectorFactories = builder.build();
      Map emptyMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }
  }

  /**
   * Injects SecurityQuestionDialogFragment under the SelectApps parent, rebuilding the parent's
   * 23-entry map for the dialog.
   */
  public static final class SelectAppsTargetMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsTargetMembers(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public void inject(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = selectAppsComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects IntruderTimeDialogFragment under the SelectApps parent.
   */
  public static final class SelectAppsOtherMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsOtherMembers(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public void inject(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = selectAppsComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects UsagePermissionDialog under the SelectApps parent. Its field order matches the other
   * UsagePermissionDialog injectors.
   */
  public static final class SelectAppsCMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsCMembers(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public void inject(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = selectAppsComponent.buildInjectorMap();
    }
  }

  /**
   * Plain two-field members injector for IntroActivity.
   */
  public static final class IntroActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public IntroActivityMembers(AppComponent appComponent, IntroActivity introActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      IntroActivity activity = (IntroActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Child component for OverlayValidationActivity. It has the same structure as the PinValidation
   * and SelectApps ones, with three dialog providers bound to this instance.
   */
  public static final class OverlayValidationComponent implements AndroidInjector {
    public final OverlayValidationComponent self = this;

    public final AppComponent appComponent;

    /**
     * Keyed under UsagePermissionDialog.class in this component's map.
     */
    public Provider<Object> cInjector;

    /**
     * Keyed under IntruderTimeDialogFragment.class in this component's map.
     */
    public Provider<Object> otherInjector;

    /**
     * Keyed under SecurityQuestionDialogFragment.class in this component's map.
     */
    public Provider<Object> targetInjector;

    public OverlayValidationComponent(AppComponent appComponent, OverlayValidationActivity overlayValidationActivity) {
      this.appComponent = appComponent;
      this.cInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new OverlayValidationCFactory(appComponent, OverlayValidationComponent.this);
        }
      };
      this.otherInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new OverlayValidationOtherFactory(appComponent, OverlayValidationComponent.this);
        }
      };
      this.targetInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new OverlayValidationTargetFactory(appComponent, OverlayValidationComponent.this);
        }
      };
    }

    @Override
    public void inject(Object instance) {
      OverlayValidationActivity activity = (OverlayValidationActivity) instance;
      // Uses the component's own 23-entry map so that dialogs shown over the overlay activity can
      // be injected.
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * 20 top-level entries plus the three dialog entries, matching the builder size of 23.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(23);
      builder.put(MainActivity.class, appComponent.mainActivityInjector);
      builder.put(PermissionActivity.class, appComponent.settingsInjector);
      builder.put(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.put(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.put(IntroActivity.class, appComponent.introInjector);
      builder.put(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.put(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.put(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.put(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.put(SplashActivity.class, appComponent.splashInjector);
      builder.put(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.put(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.put(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.put(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.put(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.put(ThemeActivity.class, appComponent.themeInjector);
      builder.put(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.put(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.put(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.put(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      builder.put(UsagePermissionDialog.class, cInjector);
      builder.put(IntruderTimeDialogFragment.class, otherInjector);
      builder.put(SecurityQuestionDialogFragment.class, targetInjector);
      Map injectorFactories = builder.build();
      Map emptyMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }
  }

  /**
   * Injects SecurityQuestionDialogFragment under the OverlayValidation parent.
   */
  public static final class OverlayValidationTargetMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationTargetMembers(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public void inject(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = overlayValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects IntruderTimeDialogFragment under the OverlayValidation parent.
   */
  public static final class OverlayValidationOtherMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationOtherMembers(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public void inject(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = overlayValidationComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects UsagePermissionDialog under the OverlayValidation parent.
   */
  public static final class OverlayValidationCMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationCMembers(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public void inject(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = overlayValidationComponent.buildInjectorMap();
    }
  }

  /**
   * Plain two-field members injector for CreateNewPatternActivity.
   */
  public static final class CreateNewPatternActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public CreateNewPatternActivityMembers(AppComponent appComponent, CreateNewPatternActivity createNewPatternActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      CreateNewPatternActivity activity = (CreateNewPatternActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Members injector for PermissionActivity. Beyond the usual two fields, it sets a
   * NotificationChannelHelper.
   */
  public static final class PermissionActivityMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public PermissionActivityMembers(AppComponent appComponent, PermissionActivity permissionActivity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      PermissionActivity activity = (PermissionActivity) instance;
      activity.injector = appComponent.buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
      // A new NotificationChannelHelper is built from the memoized context on each injection; the
      // AppLockerService injector builds its own in the same way.
      activity.serviceNotificationManager = new NotificationChannelHelper(appComponent.context.get());
    }
  }

  /**
   * Child component created for each MainActivity injection. It owns nine providers, six for
   * fragments and three for dialogs, all bound to this instance, so every fragment of one activity
   * shares the same parent.
   */
  public static final class MainActivityComponent implements AndroidInjector {
    public final MainActivityComponent self = this;

    public final AppComponent appComponent;

    /**
     * Keyed under SecurityFragment.class; its factory builds MainActivityHMembers.
     */
    public Provider<Object> hInjector;

    /**
     * Keyed under LockedAppsFragment.class; its factory builds MainActivityLMembers.
     */
    public Provider<Object> lInjector;

    /**
     * Keyed under SettingsFragment.class; its factory builds MainActivityNMembers.
     */
    public Provider<Object> nInjector;

    /**
     * Keyed under IntrudersPhotosFragment.class. Its injector also gives the fragment a new list
     * adapter.
     */
    public Provider<Object> intrudersInjector;

    /**
     * Keyed under RecommendationFragment.class; its factory builds MainActivitySdMembers.
     */
    public Provider<Object> sdInjector;

    /**
     * Keyed under UsagePermissionDialog.class; its factory builds MainActivityCMembers.
     */
    public Provider<Object> cInjector;

    /**
     * Keyed under IntruderTimeDialogFragment.class; its factory builds MainActivityOtherMembers.
     */
    public Provider<Object> otherInjector;

    /**
     * Keyed under SecurityQuestionDialogFragment.class; its factory builds
     * MainActivityTargetMembers.
     */
    public Provider<Object> targetInjector;

    /**
     * Keyed under FeatureFragment.class. Its factory returns a lambda injector rather than a named
     * members class.
     */
    public Provider<Object> featureInjector;

    /**
     * All nine providers are assigned before the factory returns this component, so
     * buildInjectorMap always finds them set.
     */
    public MainActivityComponent(AppComponent appComponent, MainActivity mainActivity) {
      this.appComponent = appComponent;
      this.hInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityHFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.lInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityLFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.nInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityNFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.intrudersInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityIntrudersFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.sdInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivitySdFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.cInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityCFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.otherInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityOtherFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.targetInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityTargetFactory(appComponent, MainActivityComponent.this);
        }
      };
      this.featureInjector = new Provider<Object>() {
        @Override
        public Object get() {
          return new MainActivityFeatureFactory(appComponent, MainActivityComponent.this);
        }
      };
    }

    @Override
    public void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      // The activity's map includes the fragment and dialog entries, which is what lets its
      // fragments be injected through it.
      activity.injector = buildInjectorMap();
      activity.viewModelFactory = appComponent.viewModelFactory.get();
    }

    /**
     * Starts from the 20 top-level entries and appends nine fragment and dialog entries bound to
     * this component.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(28);
      builder.put(MainActivity.class, appComponent.mainActivityInjector);
      builder.put(PermissionActivity.class, appComponent.settingsInjector);
      builder.put(CreateNewPatternActivity.class, appComponent.createNewPatternInjector);
      builder.put(OverlayValidationActivity.class, appComponent.overlayValidationInjector);
      builder.put(IntroActivity.class, appComponent.introInjector);
      builder.put(SelectAppsActivity.class, appComponent.selectAppsInjector);
      builder.put(CreateNewPinActivity.class, appComponent.createNewPinInjector);
      builder.put(PinValidationActivity.class, appComponent.pinValidationInjector);
      builder.put(SecurityQuestionActivity.class, appComponent.securityQuestionInjector);
      builder.put(SplashActivity.class, appComponent.splashInjector);
      builder.put(CreateSecurityQuestionActivity.class, appComponent.createSecurityQuestionInjector);
      builder.put(DetailIntruderPhotoActivity.class, appComponent.detailIntruderPhotoInjector);
      builder.put(PasswordTypeActivity.class, appComponent.passwordTypeInjector);
      builder.put(ChangeIconActivity.class, appComponent.changeIconInjector);
      builder.put(FirstSetupCompletedActivity.class, appComponent.firstSetupCompletedInjector);
      builder.put(ThemeActivity.class, appComponent.themeInjector);
      builder.put(ChangeThemeSuccessfullyActivity.class, appComponent.changeThemeSuccessfullyInjector);
      builder.put(RemoveAdsActivity.class, appComponent.removeAdsInjector);
      builder.put(AppLockerService.class, appComponent.appLockerServiceInjector);
      builder.put(SuggestLockAppReceiver.class, appComponent.suggestLockAppReceiverInjector);
      // From here on, the entries come from this component's own providers rather than from
      // appComponent.
      builder.put(SecurityFragment.class, hInjector);
      builder.put(LockedAppsFragment.class, lInjector);
      builder.put(SettingsFragment.class, nInjector);
      builder.put(FeatureFragment.class, featureInjector);
      builder.put(IntrudersPhotosFragment.class, intrudersInjector);
      builder.put(RecommendationFragment.class, sdInjector);
      builder.put(UsagePermissionDialog.class, cInjector);
      builder.put(IntruderTimeDialogFragment.class, otherInjector);
      builder.put(SecurityQuestionDialogFragment.class, targetInjector);
      Map injectorFactories = builder.build();
      Map emptyMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }
  }

  /**
   * Injects SecurityQuestionDialogFragment under the MainActivity parent. The dialog gets the
   * parent's full map, fragment entries included.
   */
  public static final class MainActivityTargetMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityTargetMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, SecurityQuestionDialogFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects IntruderTimeDialogFragment under the MainActivity parent.
   */
  public static final class MainActivityOtherMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityOtherMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, IntruderTimeDialogFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects UsagePermissionDialog under the MainActivity parent, setting the ViewModelFactory
   * first and then the injector map.
   */
  public static final class MainActivityCMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityCMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, UsagePermissionDialog usagePermissionDialog) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      dialog.viewModelFactory = appComponent.viewModelFactory.get();
      dialog.injector = mainActivityComponent.buildInjectorMap();
    }
  }

  /**
   * Injects RecommendationFragment with the parent's map and the shared ViewModelFactory.
   */
  public static final class MainActivitySdMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivitySdMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, RecommendationFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      RecommendationFragment fragment = (RecommendationFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects IntrudersPhotosFragment and gives it a new IntruderListAdapter.
   */
  public static final class MainActivityIntrudersMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityIntrudersMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, IntrudersPhotosFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      IntrudersPhotosFragment fragment = (IntrudersPhotosFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
      // The adapter is created on each injection, so a fragment injected twice ends up with a
      // second, separate adapter.
      fragment.intrudersListAdapter = new IntruderListAdapter();
    }
  }

  /**
   * Injects SettingsFragment with the parent's map and the shared ViewModelFactory.
   */
  public static final class MainActivityNMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityNMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, SettingsFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      SettingsFragment fragment = (SettingsFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects LockedAppsFragment with the parent's map and the shared ViewModelFactory.
   */
  public static final class MainActivityLMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityLMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, LockedAppsFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      LockedAppsFragment fragment = (LockedAppsFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Injects SecurityFragment with the parent's map and the shared ViewModelFactory.
   */
  public static final class MainActivityHMembers implements AndroidInjector {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityHMembers(AppComponent appComponent, MainActivityComponent mainActivityComponent, SecurityFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public void inject(Object instance) {
      SecurityFragment fragment = (SecurityFragment) instance;
      fragment.injector = mainActivityComponent.buildInjectorMap();
      fragment.viewModelFactory = appComponent.viewModelFactory.get();
    }
  }

  /**
   * Factory for SuggestLockAppReceiver. As with most factories here, create casts first and then
   * null-checks, so a wrong type throws ClassCastException while null throws NullPointerException.
   */
  public static final class SuggestLockAppReceiverFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SuggestLockAppReceiverFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SuggestLockAppReceiver receiver = (SuggestLockAppReceiver) instance;
      Objects.requireNonNull(receiver);
      // A new members injector per create call; it holds only the component reference.
      return new SuggestLockAppReceiverMembers(appComponent, receiver);
    }
  }

  /**
   * Factory for AppLockerService. It casts, null-checks, and returns a fresh
   * AppLockerServiceMembers.
   */
  public static final class AppLockerServiceFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AppLockerServiceFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      AppLockerService appLockerService = (AppLockerService) instance;
      Objects.requireNonNull(appLockerService);
      return new AppLockerServiceMembers(appComponent, appLockerService);
    }
  }

  /**
   * Factory for RemoveAdsActivity, with the same cast then null-check sequence.
   */
  public static final class RemoveAdsActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public RemoveAdsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      RemoveAdsActivity activity = (RemoveAdsActivity) instance;
      Objects.requireNonNull(activity);
      return new RemoveAdsActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for ChangeThemeSuccessfullyActivity.
   */
  public static final class ChangeThemeActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChangeThemeActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      ChangeThemeSuccessfullyActivity activity = (ChangeThemeSuccessfullyActivity) instance;
      Objects.requireNonNull(activity);
      return new ChangeThemeActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for ThemeActivity.
   */
  public static final class ThemeActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ThemeActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      ThemeActivity activity = (ThemeActivity) instance;
      Objects.requireNonNull(activity);
      return new ThemeActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for FirstSetupCompletedActivity.
   */
  public static final class FirstSetupActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FirstSetupActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      FirstSetupCompletedActivity activity = (FirstSetupCompletedActivity) instance;
      Objects.requireNonNull(activity);
      return new FirstSetupActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for ChangeIconActivity.
   */
  public static final class ChangeIconActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ChangeIconActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      ChangeIconActivity activity = (ChangeIconActivity) instance;
      Objects.requireNonNull(activity);
      return new ChangeIconActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for PasswordTypeActivity.
   */
  public static final class PasswordTypeActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PasswordTypeActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PasswordTypeActivity activity = (PasswordTypeActivity) instance;
      Objects.requireNonNull(activity);
      return new PasswordTypeActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for DetailIntruderPhotoActivity.
   */
  public static final class DetailIntruderActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DetailIntruderActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      DetailIntruderPhotoActivity activity = (DetailIntruderPhotoActivity) instance;
      Objects.requireNonNull(activity);
      return new DetailIntruderActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for CreateSecurityQuestionActivity.
   */
  public static final class CreateSecurityQuestionActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CreateSecurityQuestionActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      CreateSecurityQuestionActivity activity = (CreateSecurityQuestionActivity) instance;
      Objects.requireNonNull(activity);
      return new CreateSecurityQuestionActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for SplashActivity. Its members injector is the one that reads securityManager.
   */
  public static final class SplashActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SplashActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for SecurityQuestionActivity.
   */
  public static final class SecurityQuestionActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SecurityQuestionActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SecurityQuestionActivity activity = (SecurityQuestionActivity) instance;
      Objects.requireNonNull(activity);
      return new SecurityQuestionActivityMembers(appComponent, activity);
    }
  }

  /**
   * Dialog factory bound to a specific PinValidationComponent. It passes that parent on so the
   * dialog rebuilds the parent's 23-entry map.
   */
  public static final class PinValidationTargetFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationTargetFactory(AppComponent appComponent, PinValidationComponent pinValidationComponent) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new PinValidationTargetMembers(appComponent, pinValidationComponent, fragment);
    }
  }

  /**
   * IntruderTimeDialogFragment factory bound to a PinValidationComponent parent.
   */
  public static final class PinValidationOtherFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationOtherFactory(AppComponent appComponent, PinValidationComponent pinValidationComponent) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new PinValidationOtherMembers(appComponent, pinValidationComponent, fragment);
    }
  }

  /**
   * UsagePermissionDialog factory bound to a PinValidationComponent parent.
   */
  public static final class PinValidationCFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final PinValidationComponent pinValidationComponent;

    public PinValidationCFactory(AppComponent appComponent, PinValidationComponent pinValidationComponent) {
      this.appComponent = appComponent;
      this.pinValidationComponent = pinValidationComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new PinValidationCMembers(appComponent, pinValidationComponent, dialog);
    }
  }

  /**
   * Returns a new PinValidationComponent per create call. Two PinValidationActivity instances
   * therefore never share dialog providers.
   */
  public static final class PinValidationActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PinValidationActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PinValidationActivity activity = (PinValidationActivity) instance;
      Objects.requireNonNull(activity);
      return new PinValidationComponent(appComponent, activity);
    }
  }

  /**
   * Factory for CreateNewPinActivity.
   */
  public static final class CreateNewPinActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CreateNewPinActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      CreateNewPinActivity activity = (CreateNewPinActivity) instance;
      Objects.requireNonNull(activity);
      return new CreateNewPinActivityMembers(appComponent, activity);
    }
  }

  /**
   * SecurityQuestionDialogFragment factory bound to a SelectAppsActivityMembers parent.
   */
  public static final class SelectAppsTargetFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsTargetFactory(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new SelectAppsTargetMembers(appComponent, selectAppsComponent, fragment);
    }
  }

  /**
   * IntruderTimeDialogFragment factory bound to a SelectAppsActivityMembers parent.
   */
  public static final class SelectAppsOtherFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsOtherFactory(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new SelectAppsOtherMembers(appComponent, selectAppsComponent, fragment);
    }
  }

  /**
   * UsagePermissionDialog factory bound to a SelectAppsActivityMembers parent.
   */
  public static final class SelectAppsCFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final SelectAppsActivityMembers selectAppsComponent;

    public SelectAppsCFactory(AppComponent appComponent, SelectAppsActivityMembers selectAppsComponent) {
      this.appComponent = appComponent;
      this.selectAppsComponent = selectAppsComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new SelectAppsCMembers(appComponent, selectAppsComponent, dialog);
    }
  }

  /**
   * Returns a new SelectAppsActivityMembers per create call, and that object serves as both the
   * activity's injector and the dialogs' parent.
   */
  public static final class SelectAppsActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public SelectAppsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SelectAppsActivity activity = (SelectAppsActivity) instance;
      Objects.requireNonNull(activity);
      return new SelectAppsActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for IntroActivity.
   */
  public static final class IntroActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public IntroActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IntroActivity introActivity = (IntroActivity) instance;
      Objects.requireNonNull(introActivity);
      return new IntroActivityMembers(appComponent, introActivity);
    }
  }

  /**
   * SecurityQuestionDialogFragment factory bound to an OverlayValidationComponent parent.
   */
  public static final class OverlayValidationTargetFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationTargetFactory(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new OverlayValidationTargetMembers(appComponent, overlayValidationComponent, fragment);
    }
  }

  /**
   * IntruderTimeDialogFragment factory bound to an OverlayValidationComponent parent.
   */
  public static final class OverlayValidationOtherFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationOtherFactory(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new OverlayValidationOtherMembers(appComponent, overlayValidationComponent, fragment);
    }
  }

  /**
   * UsagePermissionDialog factory bound to an OverlayValidationComponent parent.
   */
  public static final class OverlayValidationCFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final OverlayValidationComponent overlayValidationComponent;

    public OverlayValidationCFactory(AppComponent appComponent, OverlayValidationComponent overlayValidationComponent) {
      this.appComponent = appComponent;
      this.overlayValidationComponent = overlayValidationComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new OverlayValidationCMembers(appComponent, overlayValidationComponent, dialog);
    }
  }

  /**
   * Returns a new OverlayValidationComponent per create call, giving each overlay activity its own
   * dialog providers.
   */
  public static final class OverlayValidationActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public OverlayValidationActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      OverlayValidationActivity activity = (OverlayValidationActivity) instance;
      Objects.requireNonNull(activity);
      return new OverlayValidationComponent(appComponent, activity);
    }
  }

  /**
   * Factory for CreateNewPatternActivity.
   */
  public static final class CreateNewPatternActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CreateNewPatternActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      CreateNewPatternActivity activity = (CreateNewPatternActivity) instance;
      Objects.requireNonNull(activity);
      return new CreateNewPatternActivityMembers(appComponent, activity);
    }
  }

  /**
   * Factory for PermissionActivity.
   */
  public static final class PermissionActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PermissionActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      PermissionActivity activity = (PermissionActivity) instance;
      Objects.requireNonNull(activity);
      return new PermissionActivityMembers(appComponent, activity);
    }
  }

  /**
   * SecurityQuestionDialogFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityTargetFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityTargetFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SecurityQuestionDialogFragment fragment = (SecurityQuestionDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityTargetMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * IntruderTimeDialogFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityOtherFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityOtherFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IntruderTimeDialogFragment fragment = (IntruderTimeDialogFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityOtherMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * UsagePermissionDialog factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityCFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityCFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      UsagePermissionDialog dialog = (UsagePermissionDialog) instance;
      Objects.requireNonNull(dialog);
      return new MainActivityCMembers(appComponent, mainActivityComponent, dialog);
    }
  }

  /**
   * RecommendationFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivitySdFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivitySdFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      RecommendationFragment fragment = (RecommendationFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivitySdMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * IntrudersPhotosFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityIntrudersFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityIntrudersFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      IntrudersPhotosFragment fragment = (IntrudersPhotosFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityIntrudersMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * Pairs FeatureFragment (the home page) with the parent MainActivityComponent; it is injected
   * as SettingsFragment is.
   */
  public static final class MainActivityFeatureFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityFeatureFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // The null check runs before the cast here, so a null throws NullPointerException from
      // requireNonNull and a wrong type throws ClassCastException.
      FeatureFragment fragment = (FeatureFragment) Objects.requireNonNull(instance);
      // The returned injector writes into the fragment captured from create; the target argument
      // it receives is not read.
      return target -> {
        fragment.injector = mainActivityComponent.buildInjectorMap();
        fragment.viewModelFactory = appComponent.viewModelFactory.get();
      };
    }
  }

  /**
   * SettingsFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityNFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityNFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SettingsFragment fragment = (SettingsFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityNMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * LockedAppsFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityLFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityLFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      LockedAppsFragment fragment = (LockedAppsFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityLMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * SecurityFragment factory bound to a MainActivityComponent parent.
   */
  public static final class MainActivityHFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final MainActivityComponent mainActivityComponent;

    public MainActivityHFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      SecurityFragment fragment = (SecurityFragment) instance;
      Objects.requireNonNull(fragment);
      return new MainActivityHMembers(appComponent, mainActivityComponent, fragment);
    }
  }

  /**
   * Returns a new MainActivityComponent per create call. Fragments of one MainActivity share that
   * component, and a second MainActivity gets a separate one.
   */
  public static final class MainActivityFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MainActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      MainActivity activity = (MainActivity) instance;
      Objects.requireNonNull(activity);
      return new MainActivityComponent(appComponent, activity);
    }
  }
}
