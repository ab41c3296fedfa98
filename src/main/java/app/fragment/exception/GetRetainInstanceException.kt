package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Reports an attempt to get the retain-instance state of a fragment.
 */
class GetRetainInstanceException(
    fragment: Fragment
) : RetainInstanceException(
    fragment,
    "Attempting to get retain instance for fragment $fragment"
)
