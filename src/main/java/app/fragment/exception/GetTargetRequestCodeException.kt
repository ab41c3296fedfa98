/*
 * Exception for reading a fragment's target request code; the message names the fragment.
 */
package app.fragment.exception

import androidx.fragment.app.Fragment

class GetTargetRequestCodeException(
    fragment: Fragment
) : TargetFragmentException(
    fragment,
    "Attempting to get target request code from fragment $fragment"
)
