/*
 * Start example, not a test: opens the launcher activity under Robolectric, lets the splash run
 * into MainActivity and prints what is on screen. Run it with the README's start command.
 */
package example

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixmeno.xinghui.startApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val main = startApp()
        println("Opened SplashActivity, then ${main.javaClass.simpleName}; on screen:")
        printTexts(main.window.decorView)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
