/*
 * Runs the splash-screen branching once the stored first-active time is known, with zero meaning
 * none was stored. On a first launch it stores the current time and logs first-use and day-0
 * events. If setup is completed, it then preloads a set of ad placements and shows the splash
 * interstitial; if not, it preloads and runs ShowRunnable. On later launches it logs a
 * retention-day event when the calendar day has changed and logs the splash event. It then routes
 * to OpenLockScreenTask after the splash ad, or to OpenIntroTask after preloading. Each path needs
 * userPreferencesRepository to be set.
 */
package app.splash;

import android.content.Context;

import app.camera.ActionRunnable;

import app.ads.AdManager;

import com.belsatec.applock.free.protector.ui.splash.SplashActivity;

import app.config.RemoteConfigManager;
import app.config.RemoteConfigStore;

import configvalues.ConfigStore;

import applock.model.AppLockerPreferences;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.NativeLockAds;
import app.ads.TimeoutRunnable;

import app.securitymanager.SecurityManager;

import kotlin.jvm.internal.Intrinsics;

import startup.ShowRunnable;

import analytics.AnalyticsLogger;

public final class FirstLaunchTask implements Runnable {

    public final SplashActivity activity;
    public final long startTime;

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.startTime;
        SplashActivity activity2 = this.activity;
        int i = SplashActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // No stored first-active time yet: this is the first launch
        if (j == 0) {
            SplashViewModel viewModel = (SplashViewModel) activity2.getViewModel();
            long nowMillis = System.currentTimeMillis();
            Date firstTimeInstallApp = new Date(nowMillis);
            AppLockerPreferences lockerPreferences = viewModel.appLockerPreferences;
            long time = firstTimeInstallApp.getTime();
            // Written with apply(), so the preference is saved in the background and run does not
            // wait for disk.
            lockerPreferences.sharedPreferences.edit().putLong("KEY_FIRST_ACTIVE_TIME", time).apply();

            AnalyticsLogger main = AnalyticsLogger.instance;
            Context applicationContext = activity2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            main.logEvent(applicationContext, "osv_splash_first_using", null);
            main.logEvent(activity2, "event_checking_retention_day_0", null);

            SecurityManager repository = activity2.userPreferencesRepository;
            if (repository != null) {
                // When setup is complete, the native, reward, interstitial and app-open placements
                // are loaded before the splash interstitial is shown.
                if (repository.isCompleted()) {
                    ActionRunnable action = new ActionRunnable(activity2, 3);
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager(activity2, null);
                    }
                    AdManager main2 = AdManager.instance;
                    Intrinsics.checkNotNull(main2);
                    main2.unregisterLifecycleObservers();
                    main2.loadNativeAd(activity2, "native");
                    main2.loadNativeAd(activity2, "native_intruder");
                    main2.loadNativeAd(activity2, "native_setting");
                    main2.getRewardManager().load(activity2, "reward_theme", null);
                    main2.getInterstitialManager().load(activity2, "full_other", null);
                    main2.loadInterstitial(activity2, "full_backup");
                    main2.loadAppOpen("open_app", null);
                    // Touches the init provider's lazy value so its initialisation runs before the
                    // store is read.
                    LazyKt.lazy(RemoteConfigManager.InitProvider.INSTANCE).getValue();
                    RemoteConfigStore remoteConfigStore = (RemoteConfigStore) ((Lazy) LazyKt.lazy(RemoteConfigManager.StoreProvider.INSTANCE)).getValue();
                    ConfigStore configStore = remoteConfigStore.getRemoteConfig().parameterHandler;
                    // Active value first, then the default, else 0
                    Long activeValue = ConfigStore.getLong(configStore.activeValues, "key_config_timeout_length");
                    long longValue;
                    if (activeValue != null) {
                        // Listeners are notified only when the active value is used, not on the
                        // default or missing paths.
                        configStore.notifyListeners("key_config_timeout_length", ConfigStore.getAll(configStore.activeValues));
                        longValue = activeValue;
                    } else {
                        Long defaultValue = ConfigStore.getLong(configStore.defaultValues, "key_config_timeout_length");
                        if (defaultValue != null) {
                            longValue = defaultValue;
                        } else {
                            ConfigStore.logMissing("key_config_timeout_length", "Long");
                            longValue = 0L;
                        }
                    }
                    Long l = longValue;
                    // l is boxed from a primitive and is never null, so only zero matters: a
                    // missing key gives 0 and falls back to 15000 ms, while an active value of
                    // 8000 gives 8000.
                    long j2 = (l == null || l.longValue() != 0) && l != null ? l.longValue() : 15000L;
                    main2.showInterstitialWithDialog(activity2, false, "full_splash", new TimeoutRunnable(j2, action));
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager(activity2, null);
                    }
                    AdManager main3 = AdManager.instance;
                    Intrinsics.checkNotNull(main3);
                    main3.lockAdManager().load(activity2, "native_lock", new NativeLockAds.LoadCallback(true, activity2));
                    return;
                }
                // Setup not complete: preloadAndRun is handed ShowRunnable to run next, instead of
                // the splash interstitial being shown.
                NativeLockAds.INSTANCE.preloadAndRun(activity2, new ShowRunnable(activity2, 2));
                return;
            }
            // A null field means the lateinit property was never assigned; this intrinsic always
            // throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("userPreferencesRepository");
            throw null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(((SplashViewModel) activity2.getViewModel()).appLockerPreferences.getFirstActiveTime());
        // Field 6 is Calendar.DAY_OF_YEAR, read for the first-active date and for today in the
        // default zone.
        int dayOfYearFirst = calendar.get(6);
        int dayOfYearNow = Calendar.getInstance().get(6);
        if (dayOfYearFirst != dayOfYearNow) {
            // Days between the local dates, also across a new year.
            long nowMillis = System.currentTimeMillis(), firstMillis = calendar.getTimeInMillis();
            TimeZone zone = TimeZone.getDefault();
            // Each instant plus its zone offset is divided by 86400000 ms to give a local day
            // number. For example, a first use late on one local day and a launch early the next
            // differ by one, which logs event_checking_retention_day_1 even though less than 24
            // hours have passed.
            AnalyticsLogger.instance.logEvent(activity2, new StringBuilder("event_checking_retention_day_").append((nowMillis + zone.getOffset(nowMillis)) / 86400000L - (firstMillis + zone.getOffset(firstMillis)) / 86400000L).toString(), null);
        }
        AnalyticsLogger main4 = AnalyticsLogger.instance;
        Context applicationContext2 = activity2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        // Logged on every later launch, whether or not the day changed.
        main4.logEvent(applicationContext2, "osv_splash_activity", null);
        SecurityManager repository2 = activity2.userPreferencesRepository;
        if (repository2 != null) {
            // Completed setup goes through loadSplashAd to OpenLockScreenTask; otherwise
            // preloadAndRun leads to OpenIntroTask.
            if (repository2.isCompleted()) {
                NativeLockAds.INSTANCE.loadSplashAd(activity2, new OpenLockScreenTask(activity2));
            } else {
                NativeLockAds.INSTANCE.preloadAndRun(activity2, new OpenIntroTask(activity2));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferencesRepository");
            throw null;
        }
    }

    public FirstLaunchTask(long j, SplashActivity splashActivity) {
        this.startTime = j;
        this.activity = splashActivity;
    }
}
