/*
 * Builds the intent of the release entry: it opens the recordings list.
 */
package com.xhyc.biz

import android.content.Context
import android.content.Intent
import com.ixmeno.xinghui.ui.activity.RecordActivity

object KGuanLauncher {
    @JvmStatic
    fun createKgLaunchIntent(context: Context): Intent = Intent(context, RecordActivity::class.java)
}
