/*
 * Called by a screen once its views are bound.
 */
package com.xhyc.biz.util

import android.app.Activity

object ActivityUtils {
    @JvmStatic
    fun onActivityReady(activity: Activity) {
        ActivityHelper.setup(activity)
    }
}
