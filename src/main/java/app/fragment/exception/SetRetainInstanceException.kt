package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Reports an attempt to set the retain-instance state of a fragment.
 */
class SetRetainInstanceException(
    fragment: Fragment
) : RetainInstanceException(
    fragment,
    "Attempting to set retain instance for fragment $fragment"
)
