/*
 * The lyric list of the song preview. Holds the LyricLine value type, pairing a millisecond
 * timestamp with its text; the line at the current playing index is highlighted.
 */
package com.ixmeno.xinghui.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.R

class LyricAdapter(private val lines: List<LyricLine>) : RecyclerView.Adapter<LyricAdapter.LyricViewHolder>() {
    /** 歌词行数据 */
    @Keep
    data class LyricLine(
        val timeMs: Long,
        val text: String
    )

    class LyricViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    var currentPlayingIndex = 0
        private set

    fun setCurrentPlayingIndex(index: Int) {
        val previous = currentPlayingIndex
        currentPlayingIndex = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LyricViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lyric, parent, false)
        return LyricViewHolder(view as TextView)
    }

    override fun getItemCount(): Int = lines.size

    override fun onBindViewHolder(holder: LyricViewHolder, position: Int) {
        holder.textView.text = lines[position].text
        holder.textView.isSelected = position == currentPlayingIndex
    }
}
