package unnamed

import androidx.fragment.app.Fragment

/**
 * Base of FragmentStateException: an exception about [fragment] with a [message].
 * Written for FragmentStateException.kt; the fragment library's own base of its
 * strict-mode violations has an internal constructor and cannot be extended here.
 */
abstract class FragmentException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
