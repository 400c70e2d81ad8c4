/*
 * Common screen setup: the content fits below the system bars that ImmersionBar made
 * transparent.
 */
package com.xhyc.biz.util

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.ViewCompat

object ActivityHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        ViewCompat.setFitsSystemWindows(content, true)
        ViewCompat.requestApplyInsets(content)
    }
}
