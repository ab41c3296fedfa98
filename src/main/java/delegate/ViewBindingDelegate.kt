package delegate

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that creates the data binding of [layoutId] on first read and keeps it.
 * In an Activity the layout becomes the content view; in a Fragment or DialogFragment it is
 * inflated unattached, for onCreateView to return its root.
 */
class ViewBindingDelegate<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    ReadOnlyProperty<Any, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        binding?.let { return it }
        val created: T = when (thisRef) {
            is Activity -> DataBindingUtil.setContentView(thisRef, layoutId)
            is Fragment -> DataBindingUtil.inflate(thisRef.layoutInflater, layoutId, null, false)
            else -> throw IllegalStateException("ViewBindingDelegate needs an Activity or a Fragment")
        }
        binding = created
        return created
    }
}

/** The same delegate under the name the activities use. */
typealias ActivityViewBindingDelegate<T> = ViewBindingDelegate<T>
