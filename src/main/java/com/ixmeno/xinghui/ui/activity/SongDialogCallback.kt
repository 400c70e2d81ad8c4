/*
 * Answers the finish dialog of the singing screen: confirm ends and keeps the recording, cancel
 * goes on recording.
 */
package com.ixmeno.xinghui.ui.activity

class SongDialogCallback(private val activity: SongActivity) {

    fun onConfirm() {
        activity.finishRecording()
    }

    fun onCancel() {}
}
