/*
 * Loads the home song list from assets songs/songs.json. Entries without a title are skipped; a
 * missing or broken file gives an empty list.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixmeno.xinghui.model.Song
import com.xhyc.common.utils.MyLog
import org.json.JSONArray

/**
 * Builds the song list once, when the view model is constructed, and exposes it read-only through
 * songs.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * loadSongs runs synchronously during construction, on whatever thread creates the view model,
     * and the result is never reloaded.
     */
    private val songList = MutableLiveData<List<Song>>(loadSongs(application))
    val songs: LiveData<List<Song>> = songList

    private fun loadSongs(application: Application): List<Song> {
        val songs = mutableListOf<Song>()
        try {
            // use closes the reader even if reading fails. A missing asset throws here and ends
            // with an empty list.
            val json = application.assets.open("songs/songs.json").bufferedReader().use { it.readText() }
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val title = item.optString("title")
                // optString returns an empty string for a missing title key, so such entries are
                // skipped along with empty titles.
                if (title.isEmpty()) continue
                songs.add(
                    Song(
                        title = title,
                        artist = item.optString("artist"),
                        popularity = item.optString("popularity"),
                        coverPath = item.optString("coverPath"),
                        assetId = item.optString("assetId").ifEmpty { null }
                    )
                )
            }
        } catch (e: Exception) {
            // A failure partway through keeps the songs added before it. For example,
            // [{"title":"A"}, 5] yields only A, because getJSONObject throws on the second
            // element.
            MyLog.error(e)
        }
        return songs
    }
}
