package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Reports an attempt to reuse a fragment that already has a previous ID.
 */
class FragmentReuseException(
    fragment: Fragment,
    previousId: String
) : FragmentException(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousId"
)
