package com.ixmeno.xinghui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ixmeno.xinghui.ui.activity.MainActivity
import com.ixmeno.xinghui.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for the given time. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Opens the activity [from] started last, checking its class, as the system would. */
fun <T : Activity> open(from: Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** The app from its launcher up to MainActivity. */
fun startApp(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    idle(1500)
    return open(splash, MainActivity::class.java)
}
