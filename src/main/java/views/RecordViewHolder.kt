/*
 * Holds one recordings row's title, artist, duration and check box views, looked up once per
 * holder. requireViewById throws if the row layout lacks any of these ids.
 */
package views

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.R

class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val songTitleView: TextView = view.requireViewById(R.id.tvRecordTitle)
    val artistView: TextView = view.requireViewById(R.id.tvRecordArtist)
    val durationView: TextView = view.requireViewById(R.id.tvRecordDuration)
    val checkBox: CheckBox = view.requireViewById(R.id.cbRecord)
}
