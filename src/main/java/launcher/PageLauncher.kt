/*
 * Opens a screen from a fragment.
 */
package launcher

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class PageLauncher(private val fragment: Fragment) {

    fun start(target: Class<out Activity>) {
        // requireContext throws IllegalStateException when the fragment is not attached. The
        // intent carries no extras or flags.
        fragment.startActivity(Intent(fragment.requireContext(), target))
    }
}
