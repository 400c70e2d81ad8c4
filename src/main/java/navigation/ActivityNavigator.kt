/*
 * Opens the next screen from an activity, handing on the extras it was started with.
 */
package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityNavigator(private val activity: Activity) {

    val extras: Bundle?
        get() = activity.intent?.extras

    fun start(target: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(activity, target)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
