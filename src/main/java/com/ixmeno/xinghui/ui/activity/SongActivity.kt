/*
 * The singing screen. It records the singer with MediaRecorder into the app's music folder as
 * <songId>_<time>.m4a, the names RecordActivity parses, once the microphone may be used. The
 * finish button opens the finish dialog; its confirm stops and keeps the recording and closes the
 * screen. Leaving the screen any other way drops the unfinished file.
 */
package com.ixmeno.xinghui.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import com.ixmeno.xinghui.databinding.ActivitySongBinding
import com.xhyc.biz.util.ActivityUtils
import com.xhyc.common.base.BaseActivity
import com.xhyc.common.utils.MyLog
import java.io.File

class SongActivity : BaseActivity<ActivitySongBinding>() {

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private lateinit var songId: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        songId = intent.getStringExtra("song_id") ?: run {
            finish()
            return
        }
        mViewBinding.tvSongTitle.text = intent.getStringExtra("song_title").orEmpty()
        mViewBinding.tvSongArtist.text = intent.getStringExtra("song_artist").orEmpty()
        mViewBinding.btnFinish.setOnClickListener(DebouncedClickListener(this))
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        } else {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
        ActivityUtils.onActivityReady(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        }
    }

    private fun startRecording() {
        val dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: filesDir
        val file = File(dir, "${songId}_${System.currentTimeMillis()}.m4a")
        try {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            outputFile = file
        } catch (e: Exception) {
            MyLog.error(e)
            recorder?.release()
            recorder = null
        }
    }

    /** Stops the recorder, keeps the file and closes the screen. */
    fun finishRecording() {
        val activeRecorder = recorder
        recorder = null
        try {
            activeRecorder?.stop()
        } catch (e: Exception) {
            MyLog.error(e)
        }
        activeRecorder?.release()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        recorder?.let {
            it.release()
            outputFile?.delete()
        }
        recorder = null
    }

    private companion object {
        const val REQUEST_RECORD_AUDIO = 1
    }
}
