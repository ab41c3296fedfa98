package admodules

import org.koin.dsl.module

/** The ad layer's Koin module; its one binding, NativeAdProvider, is in di.AppModule. */
val adsModule = module { }
