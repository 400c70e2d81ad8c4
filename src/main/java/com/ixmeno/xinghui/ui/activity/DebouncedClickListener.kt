/*
 * Click handler that ignores clicks within 500 ms of the last accepted click on the same view,
 * then opens a dialog built by DialogFactory for the given SongActivity.
 */
package com.ixmeno.xinghui.ui.activity

import android.view.View
import com.xhyc.common.utils.MyLog
import dialog.DialogFactory

class DebouncedClickListener(val activity: SongActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = v.getTag(-101) as? Long
        // 忽略 500ms 内的重复点击
        if (currentTime - (lastClickTime ?: 0L) < 500) {
            return
        }
        // 更新点击时间
        v.setTag(-101, currentTime)

        val songDialog = DialogFactory.createDialog(SongDialogCallback(activity))
        // 检查 Fragment 状态，避免 State loss 崩溃
        if (!songDialog.isAdded && !songDialog.isStateSaved) {
            // Any exception from showNow is logged instead of propagating.
            runCatching {
                songDialog.showNow(activity.supportFragmentManager, songDialog.dialogTag)
            }.onFailure {
                MyLog.error("BaseBottomSheetDialog  show dialog failed:$it")
            }
        }
    }
}
