/*
 * Lists recording entries with title, artist and duration. In selection mode each row shows a
 * checkbox that writes its state straight into the item's isSelected flag. selectionMode is read
 * only while binding, so a change shows only on rows bound afterwards, and callers must notify the
 * adapter themselves.
 */
package com.ixmeno.xinghui.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.R
import views.RecordViewHolder

class RecordAdapter(
    val items: MutableList<RecordActivity.RecordItem>,
) : RecyclerView.Adapter<RecordViewHolder>() {

    var selectionMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_record, parent, false)
        return RecordViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = items[position]
        holder.songTitleView.text = item.songTitle
        holder.artistView.text = item.artist
        holder.durationView.text = item.duration

        with(holder.checkBox) {
            if (selectionMode) {
                visibility = View.VISIBLE
                // Cleared first, as below, so that restoring the state writes into no other item.
                setOnCheckedChangeListener(null)
                isChecked = item.isSelected
                setOnCheckedChangeListener { _, isChecked ->
                    item.isSelected = isChecked
                }
            } else {
                visibility = View.GONE
                // Clearing the listener keeps a recycled row from writing into the item it showed
                // before.
                setOnCheckedChangeListener(null)
            }

        }
        if (selectionMode) {
            holder.itemView.setOnClickListener {
                // A row click flips the flag in place without rebinding, so the checkbox shows the
                // new value only after the next bind.
                item.isSelected = !item.isSelected
            }
        } else {
            holder.itemView.setOnClickListener {
                val context = holder.itemView.context
                context.startActivity(Intent(context, RecordPlayActivity::class.java)
                    .putExtra("extra_file_path", item.file.absolutePath)
                    .putExtra("extra_title", item.songTitle)
                    .putExtra("extra_artist", item.artist))
            }
        }
    }
}
