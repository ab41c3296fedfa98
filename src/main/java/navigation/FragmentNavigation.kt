package navigation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Navigation helpers for the vault screens.
 */
object FragmentNavigation {

    /**
     * Navigates from the fragment's controller; a double tap or a detached fragment only logs.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, @IdRes id: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        try {
            fragment.findNavController().navigate(id, args, navOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs block on system back while the fragment's view exists.
     */
    @JvmStatic
    fun handleBackPress(fragment: Fragment, block: () -> Unit) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    block()
                }
            }
        )
    }
}
