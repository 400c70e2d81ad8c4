/*
 * Status bar state shared by the tabs: the cached bar height (0 while unknown) and the immersive
 * setup of a transparent bar with dark text.
 */
package statusbar

import com.gyf.immersionbar.ImmersionBar

object StatusBarUtils {
    @JvmStatic
    var statusBarHeight = 0

    @JvmStatic
    fun setupImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.transparentStatusBar().statusBarDarkFont(true).init()
    }
}
