/*
 * Abstract fragment exception for state errors, constructible only within this module.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentStateException internal constructor(
    fragment: Fragment,
    message: String? = null
) : FragmentException(fragment, message)
