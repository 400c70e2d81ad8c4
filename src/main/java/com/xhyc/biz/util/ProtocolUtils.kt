/*
 * Stored switches of the app. The release entry shows unless the stored setting hides it.
 */
package com.xhyc.biz.util

import android.content.Context
import android.content.SharedPreferences

object ProtocolUtils {
    const val PREFS_NAME = "xh_settings"
    const val KEY_HIDE_RELEASE = "hide_release"

    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun shouldHideRelease(): Boolean = preferences.getBoolean(KEY_HIDE_RELEASE, false)
}
