// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, its settings and the set-settings call),
// under the short names the app's inlined copy uses: nothing is fetched and reads give no value.
package rb

import java.util.concurrent.Callable
import java.util.concurrent.Executor

class b_2 {
    @JvmField val c: Executor = Executor { it.run() }
    @JvmField val d = sb.ConfigCache()
    @JvmField val e = sb.ConfigCache()
    @JvmField val g = sb.FetchHandler(c)
    @JvmField val h = sb.i_2()
    @JvmField val configStore: sb.ConfigStore = h
    @JvmField val parameterHandler: configvalues.ConfigStore = h

    companion object {
        private val instance by lazy { b_2() }

        @JvmStatic
        fun a(): b_2 = instance
    }
}

class g_2(builder: g_2.b_2, unused: Any?) {
    val minimumFetchIntervalInSeconds: Long = builder.a

    class b_2 {
        @JvmField var a: Long = 43200L
    }
}

class a_2(private val remoteConfig: b_2, private val settings: g_2) : Callable<Void?> {
    override fun call(): Void? = null
}
