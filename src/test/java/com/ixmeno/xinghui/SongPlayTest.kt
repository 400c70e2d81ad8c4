/*
 * Checks the song preview page: playback with a play or pause action icon, a lyric list that
 * follows the playing position, and the hand-off to the singing page. It also covers songs without
 * lyrics, without audio, or with no song extra at all. Every test gets 10 s of media from
 * ShadowMediaPlayer, so the song's end can be reached by advancing the looper. Pages come either
 * from a full app start or straight from an intent carrying a Song parcel.
 */
package com.ixmeno.xinghui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.model.Song
import com.ixmeno.xinghui.ui.activity.SongActivity
import com.ixmeno.xinghui.ui.activity.SongPlayActivity
import com.ixmeno.xinghui.ui.adapter.LyricAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SongPlayTest {

    @Before
    fun tenSecondsOfAudio() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }

    /**
     * Opens the first home song through the app, the same route a user takes.
     */
    private fun openFirstSong(): SongPlayActivity {
        val main = startApp()
        main.requireViewById<RecyclerView>(R.id.rvHomeSongs).getChildAt(0).performClick()
        return open(main, SongPlayActivity::class.java)
    }

    private fun SongPlayActivity.lyrics() = requireViewById<RecyclerView>(R.id.rvLyrics).adapter as LyricAdapter

    private fun SongPlayActivity.actionIcon() =
        shadowOf(requireViewById<ImageView>(R.id.ivSongAction).drawable).createdFromResId

    @Test
    fun previewPlaysPausesResumesAndFollowsLyrics() {
        val page = openFirstSong()
        assertEquals("星河晚风", page.requireViewById<TextView>(R.id.tvSongTitle).text)
        assertEquals("12.6万", page.requireViewById<TextView>(R.id.tvPopularity).text)
        assertNotNull(page.requireViewById<ImageView>(R.id.ivSongCover).drawable)
        assertEquals(5, page.lyrics().itemCount)
        val action = page.requireViewById<View>(R.id.ivSongAction)

        action.performClick()
        // After 2.6 s of play, the icon shows pause, the lyric at index 1 is current, and its row
        // is selected.
        idle(2600)
        assertEquals(R.drawable.ic_song_pause_action, page.actionIcon())
        assertEquals(1, page.lyrics().currentPlayingIndex)
        assertTrue(page.requireViewById<RecyclerView>(R.id.rvLyrics).getChildAt(1).isSelected)

        action.performClick()
        // Paused time does not count: three seconds later the index is still 1.
        idle(3000)
        assertEquals(R.drawable.ic_song_play_action, page.actionIcon())
        assertEquals(1, page.lyrics().currentPlayingIndex)

        action.performClick()
        // Resuming adds 2 s to the 2.6 s already played, which moves the index to 2.
        idle(2000)
        assertEquals(2, page.lyrics().currentPlayingIndex)

        // Another 6 s brings the total to 10.6 s, past the 10 s end, so the index resets to 0 and
        // the icon returns to play.
        idle(6000)
        assertEquals(0, page.lyrics().currentPlayingIndex)
        assertEquals(R.drawable.ic_song_play_action, page.actionIcon())
    }

    @Test
    fun startSingingOpensSingingScreenWithTheSong() {
        val page = openFirstSong()
        page.requireViewById<View>(R.id.btnStartSinging).performClick()
        // Starting to sing passes the song's id, title and artist and closes the preview.
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(SongActivity::class.java.name, intent.component!!.className)
        assertEquals("song01", intent.getStringExtra("song_id"))
        assertEquals("星河晚风", intent.getStringExtra("song_title"))
        assertEquals("林小北", intent.getStringExtra("song_artist"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun songWithoutLyricsOrAudioStillOpens() {
        fun preview(song: Song?) = Robolectric.buildActivity(
            SongPlayActivity::class.java,
            Intent().apply { if (song != null) putExtra("extra_song", song) }
        ).setup().get()

        // song09 has no lyrics: the page still opens with an empty list, and pressing play shows
        // no pause icon after 500 ms.
        val noLyrics = preview(Song("无词", "某人", "1", "songs/none.png", "song09"))
        assertFalse(noLyrics.isFinishing)
        assertEquals(0, noLyrics.lyrics().itemCount)
        noLyrics.requireViewById<View>(R.id.ivSongAction).performClick()
        idle(500)
        assertEquals(R.drawable.ic_song_play_action, noLyrics.actionIcon())

        // With a null asset id there is no lyric adapter at all, and start singing opens nothing
        // and closes the page.
        val noAudio = preview(Song("清唱", "某人", "1", "songs/none.png", null))
        assertEquals("清唱", noAudio.requireViewById<TextView>(R.id.tvSongTitle).text)
        assertEquals(null, noAudio.requireViewById<RecyclerView>(R.id.rvLyrics).adapter)
        noAudio.requireViewById<View>(R.id.btnStartSinging).performClick()
        assertEquals(null, shadowOf(noAudio).nextStartedActivity)
        assertTrue(noAudio.isFinishing)

        // With no Song extra, the page finishes at once.
        assertTrue(preview(null).isFinishing)
    }
}
