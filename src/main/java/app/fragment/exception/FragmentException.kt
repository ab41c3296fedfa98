package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for exceptions that report a misuse of a fragment.
 *
 * @param fragment The Fragment instance which triggered the exception.
 * @param message A descriptive message for the exception.
 */
abstract class FragmentException constructor(
    val fragment: Fragment,
    message: String
) : RuntimeException(message)
