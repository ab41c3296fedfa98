/*
 * Robolectric tests of several small app helpers, each called directly and checked only by its
 * visible effect. The scheduler tests drive the shadowed main looper by hand, so work posted to
 * the main thread runs only when a test idles or advances that looper. Each test runs under the
 * FreshProcess rule.
 */
package internals

import android.app.Application
import activity.result.PassThroughIntentContract
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Size
import app.scheduler.MainSchedulers
import bundle.BundleFactory
import concurrent.BlockCallable
import coroutines.CoroutineUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InternalsTest {
    @get:Rule val process = FreshProcess()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun passThroughContractLaunchesTheIntentAndReturnsTheRawResult() {
        val contract = PassThroughIntentContract()
        val input = Intent("x.OPEN").putExtra("k", 1)
        // assertSame checks identity, so createIntent must hand back the very Intent it was given.
        assertSame(input, contract.createIntent(app, input))
        val data = Intent().putExtra("answer", "yes")
        val result = contract.parseResult(Activity.RESULT_OK, data)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("yes", result.data!!.getStringExtra("answer"))
        // A null synchronous result means the contract never answers without launching.
        assertNull(contract.getSynchronousResult(app, input))
    }

    @Test
    fun bundleOfStoresEachValueUnderItsType() {
        val b = BundleFactory.bundleOf("i" to 3, "s" to "t", "n" to null, "a" to arrayOf("p", "q"), "z" to Size(2, 5))
        assertEquals(3, b.getInt("i"))
        assertEquals("t", b.getString("s"))
        // Getters return a default for both absent and null keys, so containsKey is the only check
        // that the null pair was stored.
        assertTrue(b.containsKey("n"))
        assertEquals(listOf("p", "q"), b.getStringArray("a")!!.toList())
        assertEquals(Size(2, 5), b.getSize("z"))
        assertTrue(BundleFactory.createEmptyBundle().isEmpty)
    }

    @Test
    fun mainThreadSchedulerRunsWorkOnTheMainLooper() {
        var ranOn: Looper? = null
        MainSchedulers.mainThread().scheduleDirect({ ranOn = Looper.myLooper() }, 10, TimeUnit.MILLISECONDS)
        // The task is due 10 ms ahead, so it cannot have run before the clock moves.
        assertNull(ranOn)
        // Advancing 10 ms reaches the due time exactly, and the task runs on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        assertSame(Looper.getMainLooper(), ranOn)

        val worker = MainSchedulers.mainThread().createWorker()
        var ran = false
        worker.schedule({ ran = true }, 5, TimeUnit.MILLISECONDS)
        // The worker is disposed before its 5 ms task is due; idling past that time would run the
        // task if disposal had not dropped it.
        worker.dispose()
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        assertFalse(ran)
        assertTrue(worker.isDisposed)
    }

    @Test
    fun blockCallableRunsTheBlockOnCompletableObservedOnMain() {
        var blockRan = false
        var done = false
        Completable.fromCallable(BlockCallable { blockRan = true })
            .observeOn(MainSchedulers.mainThread())
            .subscribe { done = true }
        // fromCallable runs the block during subscribe, so it has already run without any idling.
        assertTrue(blockRan)
        // Completion is delivered through the main scheduler, so done turns true only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
    }

    @Test
    fun injectHandsTheTargetToTheOwnersInjector() {
        val injected = mutableListOf<Any>()
        // Both lambdas are SAM conversions: the owner returns an injector that records each target
        // it is given.
        val owner = HasAndroidInjector { AndroidInjector<Any> { injected.add(it) } }
        CoroutineUtils.inject("receiver", owner)
        assertEquals(listOf<Any>("receiver"), injected)
    }
}
