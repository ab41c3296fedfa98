package injection

/** The application role that hands out the root injector, under the name its users import. */
typealias InjectableApplication = dagger.android.HasAndroidInjector
