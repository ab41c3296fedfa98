/*
 * Exception for setting a target fragment; the message includes both fragments and the request
 * code.
 */
package app.fragment.exception

import androidx.fragment.app.Fragment

class SetTargetFragmentException(
    fragment: Fragment,
    targetFragment: Fragment,
    requestCode: Int
) : TargetFragmentException(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode" +
            " for fragment $fragment"
)
