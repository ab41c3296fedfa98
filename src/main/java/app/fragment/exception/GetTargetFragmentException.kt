/*
 * Exception for reading a fragment's target fragment; the message names the fragment.
 */
package app.fragment.exception

import androidx.fragment.app.Fragment

class GetTargetFragmentException(
    fragment: Fragment
) : TargetFragmentException(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
