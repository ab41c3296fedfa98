/*
 * Starts the app-lock process: onCreate runs a fixed sequence that applies the saved night mode,
 * fills the Dagger injector, starts Koin, builds the Beaver repository, starts the locker service
 * and schedules a periodic worker that checks it, then sets up crash reporting, a process
 * lifecycle observer, Flurry analytics and the ad SDKs. Most steps store their result in a static
 * slot (Beaver.instance, AdsConfigHolder.config, the ad managers' instance fields, the companion's
 * instance) for the rest of the app to read. The companion's atomic flags are shared state that
 * the lifecycle observer sets when the app goes to the background.
 */
package com.belsatec.applock.free.protector

import injection.DatabaseModule
import admanager.AdsManager
import admodules.adsModule
import aj.i_2
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.room.Room
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.AdsConfigHolder
import app.misc.AppModule
import di.AppModule.appModule
import beaver.Beaver
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.facebook.soloader.SoLoader
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belsatec.applock.free.protector.service.AppLockerService
import com.belsatec.applock.free.protector.service.worker.ServiceCheckerWorker
import com.velrivo.beaverlib.data.local.BeaverDb
import app.di2.AppComponent
import config.DebugConfig
import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.misc.yf_2
import executor.CoroutineExecutor
import featuremodules.featureModule
import listener.AdsInitializationListener
import local.LocalDataSource
import n6.b_2
import n6.f3_2
import n6.j0_2
import n6.p5_2
import n6.u0_2
import n6.w7_2
import n6.x_2
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import remote.RemoteDataSource
import repository.BeaverRepository
import theme.ThemeItem
import coroutines.e0_2
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class MainApplication : Application(), HasAndroidInjector, androidx.work.Configuration.Provider {
    /** WorkManager starts on first use with the default configuration. */
    override fun getWorkManagerConfiguration() = androidx.work.Configuration.Builder().build()

    /** Set by the component; serves every activity, service and receiver. */
    lateinit var injector: DispatchingAndroidInjector<Any>

    /**
     * Returns the lateinit injector, so an injection request made before the inject call in
     * onCreate throws UninitializedPropertyAccessException.
     */
    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after super so that classes in the secondary dex files can be loaded before
        // onCreate.
        MultiDex.install(this)
    }

    /**
     * Builds a new component on every call; onCreate calls it once, only to inject this
     * application.
     */
    fun applicationInjector(): AppComponent =
        AppComponent(AppModule(), DatabaseModule(), this)

    override fun onCreate() {
        super.onCreate()
        // The stored dark-mode choice, applied as the settings switch applies it.
        AppCompatDelegate.setDefaultNightMode(if (getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getBoolean("KEY_THEME_MODE", false))
            AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        // Fills injector; this must happen before any activity, service or receiver asks
        // androidInjector for its members.
        applicationInjector().inject(this)
        // startKoin sets up one global Koin context and throws if one is already running, so this
        // must run only once per process.
        koinConfiguration()
        // Published only after both dependency containers are set up.
        instance = this
        Stetho.initializeWithDefaults(this)
        registerBeaver()
        registerService()
        SoLoader.init(this, false)
        registerServiceChecker()
        initializeCrashlytics()
        registerAppObserver()
        initializeFlurry()
        initAdsSdk()
        initializeAppsflyerSdk()
    }

    /**
     * Starts AppLockerService on each process start; from Android O on it goes through
     * startForegroundService, and a refused background start is swallowed instead of crashing
     * onCreate.
     */
    private fun registerService() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.O) {
            val serviceIntent = Intent(this, AppLockerService::class.java)
            if (sdkInt >= Build.VERSION_CODES.O) {
                try {
                    ContextCompat.startForegroundService(this, serviceIntent)
                } catch (e: IllegalStateException) {
                    // Not allowed while the app is in the background; the service is started later.
                }
            } else {
                startService(serviceIntent)
            }
        } else {
            startService(Intent(this, AppLockerService::class.java))
        }

    }

    private fun AppsflyerSdkConfig(): AppsFlyerAdRevenue {
        return AppsFlyerAdRevenue.Builder(this).build()
    }

    /**
     * Turns Crashlytics collection on at run time; Crashlytics keeps this setting for later
     * launches.
     */
    internal fun initializeCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    internal fun registerAppObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Called when the whole process leaves the foreground; both flags become true, and
            // nothing in this class sets them back to false.
            override fun onStop(owner: LifecycleOwner) {
                backgroundedFlag.set(true)
                appOpenAdEnabled.set(true)
            }

            // The remaining callbacks only defer to the default no-op implementations.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

        })
    }

    /**
     * Wires the Beaver repository from a remote source, a Room local source on the database named
     * beaver, a LocalDataSource without a database as the cache, and an executor on the IO
     * dispatcher.
     */
    internal fun registerBeaver() {
        val executor = CoroutineExecutor(Dispatchers.IO)
        val remoteClient = i_2(0, 1)
        val remoteDataSource = RemoteDataSource(remoteClient)
        val localDataSource = LocalDataSource(
            Room.databaseBuilder(applicationContext, BeaverDb::class.java, "beaver").build()
        )
        val cacheDataSource = LocalDataSource()
        // If Beaver.instance is already set, this throws, and onCreate stops before every later
        // setup step.
        if (Beaver.instance != null) {
            throw IllegalArgumentException("Beaver already initialized! You must drop instance first!")
        }
        Beaver.instance = BeaverRepository(remoteDataSource, localDataSource, cacheDataSource, executor)
    }

    internal fun registerServiceChecker() {
        val workManager = WorkManager.getInstance(this)
        // 16 minutes is above WorkManager's 15-minute minimum period; with KEEP, a job already
        // scheduled under this name keeps its schedule, so a relaunch does not restart the timer.
        val workRequest =
            PeriodicWorkRequest.Builder(ServiceCheckerWorker::class.java,
                16,
                TimeUnit.MINUTES)
                .build()
        workManager.enqueueUniquePeriodicWork(
            "UNIQUE_WORK_SERVICE_CHECKER",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    internal fun initAdsSdk() {
        val adConfig = DebugConfig(
            "YOUR_APP_ID",
            "app.JSON",
            false,
            listOf("TEST_DEVICE_ID_1", "TEST_DEVICE_ID_2", "TEST_DEVICE_ID_3")
        )
        adConfig.debugEnabled = false
        AdsConfigHolder.config = adConfig
        // Secondary processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var processName: String? = null
            try {
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Finds this process's entry by its pid; a null list or no match leaves
                // processName null, and the suffix step is skipped.
                processName = activityManager.runningAppProcesses
                    ?.firstOrNull { it.pid == Process.myPid() }
                    ?.processName
            } catch (e: Exception) {
                // process name stays unknown
            }
            // Only a process whose name differs from the package name, such as one with a colon
            // suffix, gets a suffix; from Android P on, WebView rejects one data directory shared
            // by several processes, and the suffix must be set before any WebView exists, so
            // before MobileAds.initialize.
            if (processName != null && packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(this, AdsInitializationListener())
        // The test device ids from DebugConfig still reach MobileAds even though debugEnabled is
        // false.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(
            adConfig.testDeviceIds).build())
        // The three ad managers are created only after MobileAds has been initialized and
        // configured.
        AdmobOpenAppManager.instance = AdmobOpenAppManager(this)
        AdxOpenAppManager.instance = AdxOpenAppManager(this)
        AdsManager.instance = AdsManager(this)
    }

    /**
     * Sets up the Flurry agent at most once: it runs only when com.bumptech.glide.manager.g_2.a()
     * is true, throws on an empty FLURRY_API_KEY, and uses b_2.k as its initialized flag, only
     * logging if the flag is already set.
     */
    internal fun initializeFlurry() {
        val modules = ArrayList<Any>()
        val flurryFlags = e0_2.n
        if (com.bumptech.glide.manager.g_2.a()) {
            if (TextUtils.isEmpty(FLURRY_API_KEY)) {
                throw IllegalArgumentException("API key not specified")
            }
            j0_2.c = applicationContext
            u0_2.b().d = FLURRY_API_KEY
            val agent = b_2.j()
            if (b_2.k.get()) {
                yf_2.a(
                    2,
                    "FlurryAgentImpl",
                    "Invalid call to Init. Flurry is already initialized"
                )
            } else {
                yf_2.a(2, "FlurryAgentImpl", "Initializing Flurry SDK")
                if (b_2.k.get()) {
                    yf_2.a(
                        2,
                        "FlurryAgentImpl",
                        "Overridden call to register. Flurry is already initialized"
                    )
                }
                f3_2.a()
                // Work is handed to the agent through agent.d, and the calls below keep this
                // order.
                agent.d(b_2.c(agent, this, modules))

                // Creates the shared p5_2 settings lazily, under a lock on its class, so that
                // concurrent callers get the same object.
                val settings = synchronized(p5_2::class.java) {
                    if (p5_2.p == null) {
                        p5_2.p = p5_2()
                    }
                    p5_2.p
                }
                val providers = w7_2.a()
                // Each provider gets one settings field; when w7_2.a() returns null, this
                // hand-over is skipped.
                if (providers != null) {
                    providers.a.k(settings.g)
                    providers.b.k(settings.h)
                    providers.c.k(settings.e)
                    providers.d.k(settings.f)
                    providers.e.k(settings.k)
                    providers.f.k(settings.c)
                    providers.g.k(settings.d)
                    providers.h.k(settings.j)
                    providers.i.k(settings.a)
                    providers.j.k(settings.i)
                    providers.k.k(settings.b)
                    providers.l.k(settings.l)
                    providers.n.k(settings.m)
                    providers.o.k(settings.n)
                    providers.p.k(settings.o)
                }

                val userIds = u0_2.b()
                // Copies d into c only when c is empty; d is cast to String, so a d of another
                // type throws ClassCastException.
                if (TextUtils.isEmpty(userIds.c)) {
                    userIds.c = userIds.d as String
                }
                w7_2.a().i.h()
                val locationProvider = w7_2.a().a
                // Location reporting is switched off before the provider gets its x_2 wrapper, and
                // the warning log that follows says so.
                locationProvider.l = false
                yf_2.a(
                    5,
                    "LocationProvider",
                    "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics."
                )
                locationProvider.d(x_2(locationProvider))
                w7_2.a().f.m = true
                yf_2.i = true
                yf_2.j = FLURRY_AGENT_LOG_LEVEL
                agent.d(b_2.a(agent, 10000L, null))
                agent.d(b_2.f(agent, true, false))
                agent.d(b_2.d(agent, flurryFlags, this))
                agent.d(b_2.e(agent, false))

                // Set last, so an exception in any step above leaves the flag false.
                b_2.k.set(true)
            }
        }
    }

    private fun initializeAppsflyerSdk() {
        // Builds the AppsFlyer ad revenue config from this context and initializes it, as the last
        // step of onCreate.
        AppsFlyerAdRevenue.initialize(AppsflyerSdkConfig())
    }

    companion object {
        /**
         * Set in onCreate after the Dagger and Koin setup, and null before that.
         */
        var instance: MainApplication? = null
        var initialized = false
        var appOpenCount = 0
        /**
         * Read-only view of initialized.
         */
        val isInitialized get() = initialized

        var selectedTheme: ThemeItem? = null
        /**
         * Atomic, so writes made by the lifecycle observer are seen by readers on any thread;
         * starts false and becomes true on the first move to the background.
         */
        val backgroundedFlag = AtomicBoolean(false)
        /**
         * Starts true, and the observer sets it to true again on each move to the background.
         */
        val appOpenAdEnabled = AtomicBoolean(true)

        const val FLURRY_API_KEY = "YOUR_FLURRY_API_KEY"
        /**
         * Copied into yf_2.j during Flurry setup.
         */
        const val FLURRY_AGENT_LOG_LEVEL = 2
    }

    /**
     * Logging is off, and the three modules are loaded in this order into the one global context.
     */
    private fun koinConfiguration(): KoinApplication {
        return startKoin {
            androidLogger(Level.NONE)
            androidContext(this@MainApplication)

            modules(appModule)
            modules(featureModule)
            modules(adsModule)
        }
    }

}
