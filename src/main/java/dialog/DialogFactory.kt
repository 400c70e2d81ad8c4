/*
 * Builds the dialogs of the singing screen: the finish dialog asks whether to end the recording
 * and hands the answer to its callback.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.ui.activity.SongDialogCallback

object DialogFactory {

    fun createDialog(callback: SongDialogCallback): SongFinishDialog =
        SongFinishDialog().also { it.callback = callback }

    class SongFinishDialog : DialogFragment() {
        var callback: SongDialogCallback? = null
        val dialogTag = "song_finish_dialog"

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.song_finish_title)
                .setMessage(R.string.song_finish_message)
                .setPositiveButton(R.string.song_finish_confirm) { _, _ -> callback?.onConfirm() }
                .setNegativeButton(R.string.song_finish_cancel) { _, _ -> callback?.onCancel() }
                .create()
    }
}
