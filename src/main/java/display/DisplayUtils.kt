/*
 * Converts dp to whole pixels by the system density, rounding positive values half up.
 */
package display

import android.content.res.Resources

object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
