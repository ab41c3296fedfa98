package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for the {@link GetTargetRequestCodeException}, {@link GetTargetFragmentException}
 * and {@link SetTargetFragmentException} exceptions.
 */
abstract class TargetFragmentException constructor(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
