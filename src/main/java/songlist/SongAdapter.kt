/*
 * The home song list: title, artist and popularity per row; a tap hands the song to onSongClick.
 */
package songlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.model.Song

/**
 * ListAdapter compares each submitted list against the current one with SongDiff and only rebinds
 * the rows that changed.
 */
class SongAdapter(private val onSongClick: (Song) -> Unit) :
    ListAdapter<Song, SongAdapter.SongViewHolder>(SongDiff) {

    /**
     * The three views are looked up once per holder. requireViewById throws if item_song lacks any
     * of these ids.
     */
    class SongViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.requireViewById(R.id.tvSongTitle)
        val artistView: TextView = view.requireViewById(R.id.tvSongArtist)
        val popularityView: TextView = view.requireViewById(R.id.tvPopularity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_song, parent, false)
        return SongViewHolder(view)
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = getItem(position)
        holder.titleView.text = song.title
        holder.artistView.text = song.artist
        holder.popularityView.text = song.popularity
        // The listener is set again on every bind, so a recycled row reports the song it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener { onSongClick(song) }
    }

    private object SongDiff : DiffUtil.ItemCallback<Song>() {
        /**
         * Row identity is assetId alone. Songs whose assetId is null all count as the same item,
         * because null equals null.
         */
        override fun areItemsTheSame(oldItem: Song, newItem: Song) = oldItem.assetId == newItem.assetId

        /**
         * Data class equality compares all five fields, so a change to any of them, cover path
         * included, rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Song, newItem: Song) = oldItem == newItem
    }
}
