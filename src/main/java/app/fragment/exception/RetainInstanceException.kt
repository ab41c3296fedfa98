package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for the {@link GetRetainInstanceException} and {@link SetRetainInstanceException}
 * exceptions.
 */
abstract class RetainInstanceException constructor(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
