package app.fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Reports use of the <fragment> tag to add a fragment to a container.
 */
class FragmentTagContainerException(
    fragment: Fragment,
    val container: ViewGroup
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
