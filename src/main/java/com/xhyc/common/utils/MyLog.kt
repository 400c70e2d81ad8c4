/*
 * The app's error log.
 */
package com.xhyc.common.utils

import android.util.Log

object MyLog {
    private const val TAG = "XingHui"

    @JvmStatic
    fun error(message: Any?) {
        // A Throwable is logged with its stack trace. Any other value goes through toString, so
        // null logs the text "null".
        if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
    }
}
