/*
 * Plays one recording whose path, title and artist come from intent extras, with a play/pause
 * button and a seek bar. preparePlayer prepares the player asynchronously, and the seek bar
 * maximum and total time are set only once it is prepared. isPlaying gates a main-thread runnable
 * that refreshes progress every second and reposts itself only while playing. Every path that
 * stops playback removes that runnable. Leaving the foreground pauses playback, and destroy
 * releases the player.
 */
package com.ixmeno.xinghui.ui.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import com.gyf.immersionbar.ImmersionBar
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.databinding.ActivityRecordPlayBinding
import com.xhyc.biz.util.ActivityHelper
import com.xhyc.common.base.BaseActivity
import com.xhyc.common.utils.MyLog

class RecordPlayActivity : BaseActivity<ActivityRecordPlayBinding>() {

    /**
     * Keys read in onActivityCreated; a missing file path closes the screen.
     */
    companion object {
        private const val EXTRA_FILE_PATH_KEY = "extra_file_path"
        private const val EXTRA_TITLE_KEY = "extra_title"
        private const val EXTRA_ARTIST_KEY = "extra_artist"
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by this screen's own start and pause calls, not queried from MediaPlayer.
     */
    private var isPlaying = false
    /** Set once asynchronous preparation is done; play taps before that are ignored. */
    private var isPrepared = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Seek bar units are milliseconds, since its max is set to the duration in ms.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val mp = mediaPlayer ?: return
            val position = mp.currentPosition
            mViewBinding.sbProgress.progress = position
            mViewBinding.tvCurrentTime.text = formatTime(position.toLong())
            if (isPlaying) handler.postDelayed(this, 1000)
        }
    }

    /**
     * Example: 65000 ms gives "1:05"; minutes are not wrapped into hours, so 3725000 gives
     * "62:05".
     */
    private fun formatTime(ms: Long): String {
        val sec = ms / 1000
        return String.format("%d:%02d", sec / 60, sec % 60)
    }

    private fun preparePlayer(filePath: String) {
        // On a missing file the player stays null, so the click and seek handlers do nothing.
        if (!fileutil.FileUtil.isFileExists(filePath)) {

            finish()
            return
        }
        mediaPlayer = MediaPlayer().apply {
            setDataSource(filePath)
            setOnPreparedListener {
                // Duration is only valid after preparation, so the seek bar range is set here.
                isPrepared = true
                val dur = duration
                mViewBinding.sbProgress.max = dur
                mViewBinding.tvTotalTime.text = formatTime(dur.toLong())
            }
            setOnCompletionListener {
                // On completion the UI returns to the start position and the play icon.
                handler.removeCallbacks(progressRunnable)
                this@RecordPlayActivity.isPlaying = false
                mViewBinding.ivPlayPause.setImageResource(R.drawable.ic_song_play)
                mViewBinding.sbProgress.progress = 0
                mViewBinding.tvCurrentTime.text = formatTime(0)
            }
            prepareAsync()
        }
    }

    private fun bindListeners() {
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.ivPlayPause.setOnClickListener {
            // mediaPlayer is null when the file was missing, and isn't started while preparing.
            val mp = mediaPlayer?.takeIf { isPrepared } ?: return@setOnClickListener
            if (isPlaying) {
                mp.pause()
                handler.removeCallbacks(progressRunnable)
                isPlaying = false
                mViewBinding.ivPlayPause.setImageResource(R.drawable.ic_song_play)
            } else {
                mp.start()
                isPlaying = true
                mViewBinding.ivPlayPause.setImageResource(R.drawable.ic_song_pause)
                handler.post(progressRunnable)
            }
        }
        mViewBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; progress set by progressRunnable reports fromUser false,
                // so it doesn't trigger a seek.
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                    mViewBinding.tvCurrentTime.text = formatTime(progress.toLong())
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        // A failure configuring the bar is logged and doesn't stop the rest of setup.
        try {
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        } catch (e: Exception) {
            MyLog.error(e)
        }

        val filePath = intent.getStringExtra(EXTRA_FILE_PATH_KEY)
        if (filePath == null) {
            finish()
            return
        }
        val title = intent.getStringExtra(EXTRA_TITLE_KEY) ?: ""
        val artist = intent.getStringExtra(EXTRA_ARTIST_KEY) ?: ""

        mViewBinding.tvPageTitle.text = title
        mViewBinding.tvSongTitle.text = title
        mViewBinding.tvArtist.text = artist
        mViewBinding.tvCurrentTime.text = formatTime(0)
        mViewBinding.tvTotalTime.text = formatTime(0)

        preparePlayer(filePath)
        bindListeners()
        ActivityHelper.setup(this)
    }

    override fun onPause() {
        super.onPause()
        // Playback stays paused on return until the user taps play.
        if (isPlaying) {
            mediaPlayer?.pause()
            handler.removeCallbacks(progressRunnable)
            isPlaying = false
            mViewBinding.ivPlayPause.setImageResource(R.drawable.ic_song_play)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The runnable is removed before release, and the null makes later handlers no-ops.
        handler.removeCallbacks(progressRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
