package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * This base class handles the binding boilerplate so that your actual Fragment
 * can just do its 3 jobs
 * 1. set up its views
 * 2. listen to the view-model for changes (Observers)
 * 3. listen to the UI for user-driven changes (onClick events)
 *
 * @param VB is the class name of the data binding class for this fragment
 */


abstract class BindingFragment<VB: ViewDataBinding> : androidx.fragment.app.Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: VB

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun setupViews()
    abstract fun setupObservers()
    abstract fun setupListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached here; the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * Views are set up before observers so updates land on ready views, and listeners last so no
     * click arrives mid-setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        setupListeners()
    }
}
