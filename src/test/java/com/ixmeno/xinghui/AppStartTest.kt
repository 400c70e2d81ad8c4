/*
 * Launches the splash screen under Robolectric and advances the main looper by hand. The checks
 * are that the progress bar fills over time and that the splash then hands off to the main screen.
 * The launch extra must survive into the started intent, and the splash finishes itself after
 * starting the next page.
 */
package com.ixmeno.xinghui

import android.content.Intent
import android.os.Looper
import com.ixmeno.xinghui.ui.activity.MainActivity
import com.ixmeno.xinghui.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashFillsProgressThenOpensMainWithExtras() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("from", "push")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // After 300 ms the bar must be only part way, strictly between 0 and 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val bar = splash.requireViewById<android.widget.ProgressBar>(R.id.progressBar)
        assertTrue(bar.progress in 1..99)
        // One more second must reach 100 and trigger the hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(100, bar.progress)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("push", next.getStringExtra("from"))
        assertTrue(splash.isFinishing)
    }
}
