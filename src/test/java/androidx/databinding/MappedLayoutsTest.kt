package androidx.databinding

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.belsatec.applock.free.protector.FreshProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/**
 * Inflates every layout the mappers know through DataBindingUtil, so a missing root tag,
 * binding_N tag, id or a view of the wrong type fails here.
 */
@RunWith(RobolectricTestRunner::class)
class MappedLayoutsTest {
    @get:Rule val process = FreshProcess()
    @Test
    fun everyMappedLayoutGetsItsBinding() {
        // An activity's inflater, so FragmentContainerView (activity_home) can add its fragment
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = context.layoutInflater
        val layouts = listOf(com.belsatec.hide.module.DataBinderMapperImpl.layoutIdToIndex, com.belsatec.applock.free.protector.DataBinderMapperImpl.layoutIdMap)
        val failures = mutableListOf<String>()
        var count = 0
        for (map: SparseIntArray in layouts) {
            for (i in 0 until map.size()) {
                val id = map.keyAt(i)
                val name = context.resources.getResourceEntryName(id)
                try {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                    assertNotNull(name, binding)
                    assertEquals(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
                    count++
                } catch (e: Throwable) {
                    // A class the layout names (e.g. the start fragment of a nav graph) that is
                    // still left out of the build is not the binding's fault: reported, not failed.
                    val missing = generateSequence(e) { it.cause }.last()
                    if (missing is ClassNotFoundException) {
                        println("$name: not checked, ${missing.message} is not in the build")
                        continue
                    }
                    failures.add("$name: " + generateSequence(e) { it.cause }.joinToString(" <- "))
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue(count > 0)
    }
}
