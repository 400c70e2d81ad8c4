/*
 * Shows one song passed in the launching intent, plays its bundled sample audio from assets and
 * highlights the lyric line that matches the playback position. On creation it reads the song,
 * fills the header and cover, parses the lyrics into lyricLines and wires the buttons. The first
 * play click builds a MediaPlayer, and later clicks, once it is prepared, toggle pause and resume.
 * While audio plays, progressRunnable polls the position on the main handler and
 * syncLyricToPosition moves the highlight and centres that line. Every stop path removes the
 * pending runnable, and onDestroy releases the player.
 */
package com.ixmeno.xinghui.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.gyf.immersionbar.ImmersionBar
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.databinding.ActivitySongPlayBinding
import com.ixmeno.xinghui.model.Song
import com.ixmeno.xinghui.model.SongAsset
import com.ixmeno.xinghui.ui.adapter.LyricAdapter
import com.xhyc.biz.util.ActivityUtils
import com.xhyc.common.base.BaseActivity
import com.xhyc.common.utils.MyLog
import org.json.JSONArray

/**
 * 歌曲播放页，展示歌曲信息并驱动原示例音频播放与滚动歌词
 */
class SongPlayActivity : BaseActivity<ActivitySongPlayBinding>() {

    /**
     * Required: if the intent carries no song, the activity finishes before any view is bound.
     */
    private lateinit var song: Song

    /**
     * Null until the first play click, and null again after resetPlayer or onDestroy; the click
     * handler takes null as the signal to build a new player.
     */
    private var mediaPlayer: MediaPlayer? = null
    /** False while mediaPlayer is still preparing; its prepared listener starts playback. */
    private var isPrepared = false

    /**
     * Index of the highlighted lyric, kept so the adapter and the scroll are only touched when the
     * line actually changes.
     */
    private var currentLyricIndex = 0
    /**
     * Stays uninitialized when the song has no assetId, because loadLyrics returns early;
     * resetPlayer checks for that.
     */
    private lateinit var lyricAdapter: LyricAdapter
    private val lyricLines = mutableListOf<LyricAdapter.LyricLine>()
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val EXTRA_SONG_KEY = "extra_song"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        try {
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        } catch (exception: Exception) {
            MyLog.error(exception)
        }

        song = intent.getParcelableExtra(EXTRA_SONG_KEY) ?: run {
            finish()
            return
        }

        bindSongInfo()
        loadLyrics()
        setupControls()
        ActivityUtils.onActivityReady(this)
    }


    private fun setupControls() {

        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.ivSongAction.setOnClickListener {
            // Without an assetId there is no audio, so the button does nothing; this also keeps
            // the player callbacks away from the never-created lyricAdapter.
            val songId = song.assetId ?: return@setOnClickListener
            val playerInstance = mediaPlayer
            when {
                playerInstance == null -> preparePlayer(songId)
                !isPrepared -> {}
                playerInstance.isPlaying -> pausePlayback()
                else -> resumePlayback()
            }
        }
        mViewBinding.btnStartSinging.setOnClickListener {
            // Releases the preview player so its audio stops before the singing screen opens; the
            // activity finishes even when a missing assetId means nothing is launched.
            resetPlayer()
            song.assetId?.let { assetId ->
                val songAsset = SongAsset(
                    id = assetId,
                    title = song.title,
                    artist = song.artist
                )
                val intent = Intent(this, SongActivity::class.java)
                intent.putExtra("song_id", songAsset.id)
                intent.putExtra("song_title", songAsset.title)
                intent.putExtra("song_artist", songAsset.artist)
                startActivity(intent)
            }
            finish()
        }
    }

    private fun bindSongInfo() {
        mViewBinding.apply {
            tvPageTitle.text = song.title
            tvSongTitle.text = song.title
            tvSongArtist.text = song.artist
            tvPopularity.text = song.popularity
        }
        try {
            val bitmap = assets.open(song.coverPath).use { stream ->
                BitmapFactory.decodeStream(stream)
            }
            mViewBinding.ivSongCover.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadLyrics() {
        val assetId = song.assetId ?: return

        try {
            val json = assets.open("songs/$assetId/lyrics.json").bufferedReader().use { it.readText() }
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val timeStr = obj.getString("time")

                // 时间格式为 mm:ss.xx
                val firstColon = timeStr.indexOf(':')
                val dot = timeStr.indexOf('.')

                val minutes = timeStr.substring(0, firstColon).toLong()
                val seconds = timeStr.substring(firstColon + 1, dot).toLong()
                val hundredths = timeStr.substring(dot + 1).toLong()

                // Example: "01:23.45" gives 1*60000 + 23*1000 + 45*10 = 83450 ms.
                val timeMs = minutes * 60_000 + seconds * 1_000 + hundredths * 10
                lyricLines.add(LyricAdapter.LyricLine(timeMs, obj.getString("lyric")))
            }
        } catch (e: Exception) {
            // A malformed entry stops parsing, but lines already added are kept and the adapter
            // below is still created, possibly empty.
            e.printStackTrace()
        }



        lyricAdapter = LyricAdapter(lyricLines)
        mViewBinding.rvLyrics.apply {
            layoutManager = LinearLayoutManager(this@SongPlayActivity)
            adapter = lyricAdapter
        }
    }

    private fun preparePlayer(songId: String) {
        val player = MediaPlayer()
        try {
            // On failure mediaPlayer stays null, so the next click tries to prepare again.
            assets.openFd("songs/$songId/original.mp3").use { afd ->
                player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
            return
        }
        isPrepared = false
        player.setOnPreparedListener { preparedPlayer ->
            isPrepared = true
            preparedPlayer.start()
            mViewBinding.ivSongAction.setImageResource(R.drawable.ic_song_pause_action)
            mainHandler.post(progressRunnable)
        }

        // The player is kept after completion, so the next click goes to resumePlayback; the
        // highlight and the list return to the first line.
        player.setOnCompletionListener {
            mainHandler.removeCallbacks(progressRunnable)
            mViewBinding.ivSongAction.setImageResource(R.drawable.ic_song_play_action)
            currentLyricIndex = 0
            lyricAdapter.setCurrentPlayingIndex(0)
            mViewBinding.rvLyrics.scrollToPosition(0)
        }

        player.prepareAsync()
        mediaPlayer = player
    }

    private fun resetPlayer() {
        mainHandler.removeCallbacks(progressRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
        currentLyricIndex = 0
        mViewBinding.ivSongAction.setImageResource(R.drawable.ic_song_play_action)
        if (::lyricAdapter.isInitialized) {
            lyricAdapter.setCurrentPlayingIndex(0)
            mViewBinding.rvLyrics.scrollToPosition(0)
        }
    }

    /**
     * Reschedules itself every 200 ms only while the player exists and is playing, so pause and
     * completion also end the loop.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val playerInstance = mediaPlayer ?: return
            if (!playerInstance.isPlaying) return
            syncLyricToPosition(playerInstance.currentPosition.toLong())
            mainHandler.postDelayed(this, 200)
        }
    }


    private fun syncLyricToPosition(posMs: Long) {
        var newIndex = 0
        for (i in lyricLines.indices) {
            // Takes the last line whose start time has been reached and stops at the first later
            // one, so lyricLines must be in ascending time order. Example: lines at 0, 5000 and
            // 9000 ms with posMs 7000 give index 1; an empty list or a position before every line
            // gives 0.
            if (posMs >= lyricLines[i].timeMs) newIndex = i else break
        }

        if (newIndex != currentLyricIndex) {
            currentLyricIndex = newIndex
            lyricAdapter.setCurrentPlayingIndex(currentLyricIndex)
            scrollToLyric(currentLyricIndex)
        }
    }

    private fun scrollToLyric(position: Int) {
        val layoutManager =
            mViewBinding.rvLyrics.layoutManager as? LinearLayoutManager ?: return
        // 将目标歌词平滑滚动到列表中央
        object : LinearSmoothScroller(this) {
            /**
             * Returns the shift that puts the row's centre on the list's centre. Example: box
             * 0..1000 (centre 500) and row 700..800 (centre 750) give -250.
             */
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }.apply {
            targetPosition = position
            layoutManager.startSmoothScroll(this)
        }
    }

    private fun pausePlayback() {
        mediaPlayer?.pause()
        mainHandler.removeCallbacks(progressRunnable)
        mViewBinding.ivSongAction.setImageResource(R.drawable.ic_song_play_action)
    }

    private fun resumePlayback() {
        mediaPlayer?.start()
        mViewBinding.ivSongAction.setImageResource(R.drawable.ic_song_pause_action)
        mainHandler.post(progressRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any queued poll so nothing stays posted on the main looper after the activity is
        // gone.
        mainHandler.removeCallbacks(progressRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // 页面进入后台时暂停播放
        if (mediaPlayer?.isPlaying == true) {
            pausePlayback()
        }
    }
}
