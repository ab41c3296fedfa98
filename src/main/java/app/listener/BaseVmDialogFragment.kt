/*
 * Gives dialog fragments a typed view model built through Dagger. Injection runs in onAttach
 * before super.onAttach, so the injected fields are set before onCreate reads viewModelFactory.
 * Subclasses supply viewModelClass, and viewModel is a lateinit that throws
 * UninitializedPropertyAccessException if it is read before onCreate.
 */
package app.listener

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import di.ViewModelFactory

/**
 * Dialog fragment base whose view-model class is a property: injected on attach, then the view
 * model is taken from the injected factory.
 */
abstract class BaseVmDialogFragment<VM : ViewModel> : DialogFragment(), HasAndroidInjector {
    @JvmField
    var injector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    abstract val viewModelClass: Class<VM>

    lateinit var viewModel: VM

    override fun androidInjector(): AndroidInjector<Any>? = injector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to this fragment hands back the same instance after a
        // configuration change instead of asking the factory again.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(viewModelClass)
    }
}
