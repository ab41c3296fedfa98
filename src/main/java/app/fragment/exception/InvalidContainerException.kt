package app.fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Reports an attempt to add a fragment to a container, which is
 * not a FragmentContainerView.
 */
class InvalidContainerException(
    fragment: Fragment,
    val container: ViewGroup
) : FragmentException(
    fragment,
    "Attempting to add fragment $fragment to container $container " +
            "which is not a FragmentContainerView"
)
