package unnamed

import androidx.fragment.app.Fragment

/**
 * The message embeds the fragment's toString().
 */
class RetainInstanceException(fragment: Fragment) :
  FragmentStateException(fragment, "Attempting to set retain instance for fragment $fragment")
