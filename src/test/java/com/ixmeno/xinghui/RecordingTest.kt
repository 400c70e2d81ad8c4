/*
 * Covers recording a song and managing the recordings under Robolectric. Files are written in the
 * app's external Music folder, and their durations are supplied through
 * ShadowMediaMetadataRetriever. The singing page creates a MediaRecorder only once the microphone
 * permission is granted, and its output path is read back by reflection on the private recorder
 * field. The finish dialog decides whether a take is kept or the page goes on, and a page
 * destroyed before confirming removes its file. Each test writes its files before opening the list
 * page.
 */
package com.ixmeno.xinghui

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.ui.activity.RecordActivity
import com.ixmeno.xinghui.ui.activity.RecordPlayActivity
import com.ixmeno.xinghui.ui.activity.SongActivity
import com.ixmeno.xinghui.ui.activity.SongPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each call resolves the folder for the current test and creates it when missing.
     */
    private val musicDir get() = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.apply { mkdirs() }

    /**
     * Writes placeholder bytes so the file exists, then registers a duration in milliseconds for
     * its absolute path, so the list can show a time without real audio.
     */
    private fun recording(name: String, durationMs: String) = File(musicDir, name).apply {
        writeText("m4a")
        ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs)
    }

    /**
     * The idle after setup lets work posted during setup run before any assertion.
     */
    private fun records(): RecordActivity = Robolectric.buildActivity(RecordActivity::class.java).setup().get().also { idle() }

    private fun RecordActivity.rows() = requireViewById<RecyclerView>(R.id.rvRecords)

    private fun RecordActivity.rowText(row: Int, id: Int) = rows().getChildAt(row).requireViewById<TextView>(id).text.toString()

    /**
     * Clicks finish, lets the dialog appear, answers it with the given button, then lets the
     * result run.
     */
    private fun finishButtonAnswer(singing: SongActivity, button: Int) {
        singing.requireViewById<View>(R.id.btnFinish).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun singAndConfirmKeepsRecordingInTheList() {
        // Granted up front, so the singing page creates its recorder at once without asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = startApp()
        main.requireViewById<RecyclerView>(R.id.rvHomeSongs).getChildAt(0).performClick()
        val preview = open(main, SongPlayActivity::class.java)
        preview.requireViewById<View>(R.id.btnStartSinging).performClick()
        val singing = open(preview, SongActivity::class.java)
        assertEquals("林小北", singing.requireViewById<TextView>(R.id.tvSongArtist).text)
        val path = shadowOf(singing.recorder()).outputPath
        // The output name is the song id, an underscore, digits and .m4a, and the file sits
        // directly in the Music folder.
        assertTrue(File(path).name.matches(Regex("song01_\\d+\\.m4a")))
        assertEquals(musicDir, File(path).parentFile)
        // The shadow recorder writes nothing, so the test creates the file itself.
        File(path).writeText("m4a")

        // The negative answer keeps the page open; only the positive answer finishes it and keeps
        // the file.
        finishButtonAnswer(singing, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(singing.isFinishing)
        idle(600)
        finishButtonAnswer(singing, DialogInterface.BUTTON_POSITIVE)
        assertTrue(singing.isFinishing)
        assertTrue(File(path).exists())

        val list = records()
        assertEquals(1, list.rows().adapter!!.itemCount)
        assertEquals("星河晚风", list.rowText(0, R.id.tvRecordTitle))
        // No duration is registered for this file, so the row shows 0:00.
        assertEquals("0:00", list.rowText(0, R.id.tvRecordDuration))
    }

    @Test
    fun singingWaitsForMicrophoneAndDropsAnUnfinishedFile() {
        val intent = Intent(app, SongActivity::class.java).putExtra("song_id", "song02")
        val controller = Robolectric.buildActivity(SongActivity::class.java, intent).setup()
        val singing = controller.get()
        val request = shadowOf(singing).lastRequestedPermission
        // Without the grant, the page asks for RECORD_AUDIO and holds no recorder yet.
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0])
        assertEquals(null, singing.recorder())
        // 0 equals PackageManager.PERMISSION_GRANTED, so this reply leads to a recorder being
        // created.
        singing.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        val file = File(shadowOf(singing.recorder()).outputPath).apply { writeText("m4a") }
        controller.pause().stop().destroy()
        // Destroying the page before the finish dialog is confirmed deletes the unfinished file.
        assertFalse(file.exists())

        // Without a song_id extra, the page finishes at once.
        assertTrue(Robolectric.buildActivity(SongActivity::class.java).setup().get().isFinishing)
    }

    /**
     * Reads the private recorder field by reflection; null means none has been created yet.
     */
    private fun SongActivity.recorder() =
        SongActivity::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(this) as android.media.MediaRecorder?

    @Test
    fun listSortsTitlesDurationsEditsAndDeletes() {
        // Three recordings and a text file; only the .m4a files are expected as rows, so the list
        // has 3.
        recording("other_300.m4a", "5000")
        val first = recording("song01_100.m4a", "125400")
        recording("song02_200.m4a", "61000")
        File(musicDir, "notes.txt").writeText("x")
        val list = records()
        assertEquals(3, list.rows().adapter!!.itemCount)
        // Row 0 is song02 at 61000 ms, shown as 1:01; row 1 is song01 at 125400 ms, cut to 125 s
        // and shown as 2:05. The expected order therefore does not follow duration.
        assertEquals("夏日汽水", list.rowText(0, R.id.tvRecordTitle))
        assertEquals("1:01", list.rowText(0, R.id.tvRecordDuration))
        assertEquals("2:05", list.rowText(1, R.id.tvRecordDuration))
        // A prefix that matches no song is used as the title, with the fallback artist text.
        assertEquals("other", list.rowText(2, R.id.tvRecordTitle))
        assertEquals("未知歌手", list.rowText(2, R.id.tvRecordArtist))

        // Outside edit mode, a tap opens playback with the file path and the song's title and
        // artist.
        list.rows().getChildAt(1).performClick()
        val play = shadowOf(list).nextStartedActivity
        assertEquals(RecordPlayActivity::class.java.name, play.component!!.className)
        assertEquals(first.absolutePath, play.getStringExtra("extra_file_path"))
        assertEquals("星河晚风", play.getStringExtra("extra_title"))
        assertEquals("林小北", play.getStringExtra("extra_artist"))

        val edit = list.requireViewById<TextView>(R.id.tvEdit)
        edit.performClick()
        idle()
        // Edit mode relabels the button to cancel and shows the bottom bar; taps then select rows
        // instead of opening playback.
        assertEquals(list.getString(R.string.record_cancel), edit.text)
        assertEquals(View.VISIBLE, list.requireViewById<View>(R.id.llBottomBar).visibility)
        list.rows().getChildAt(1).performClick()
        assertEquals(null, shadowOf(list).nextStartedActivity)
        // Row 0 recycled for the selected item must not select the item it showed before.
        list.rows().adapter!!.bindViewHolder(list.rows().getChildViewHolder(list.rows().getChildAt(0)), 1)
        list.requireViewById<View>(R.id.tvDelete).performClick()
        idle()
        // Delete removes only the selected file and then leaves edit mode.
        assertFalse(first.exists())
        assertEquals(2, list.rows().adapter!!.itemCount)
        assertEquals(list.getString(R.string.record_edit), edit.text)
        assertEquals(View.GONE, list.requireViewById<View>(R.id.llBottomBar).visibility)

        val tip = list.requireViewById<View>(R.id.tvPublishing)
        // The release tip shows at once and is hidden after 3000 ms.
        list.requireViewById<View>(R.id.tvRelease).performClick()
        assertEquals(View.VISIBLE, tip.visibility)
        idle(3000)
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun emptyFolderShowsEmptyState() {
        val list = records()
        // With no files, the empty view replaces the list and the edit button is hidden.
        assertEquals(View.VISIBLE, list.requireViewById<View>(R.id.llEmpty).visibility)
        assertEquals(View.GONE, list.rows().visibility)
        assertEquals(View.GONE, list.requireViewById<View>(R.id.tvEdit).visibility)
    }

    @Test
    fun playbackPlaysSeeksPausesAndStopsWhenLeft() {
        // Reports 10 s of media for any source, so the total time reads 0:10 and the bar max is
        // 10000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        val file = recording("song01_100.m4a", "10000")
        val intent = Intent().putExtra("extra_file_path", file.absolutePath).putExtra("extra_title", "星河晚风")
        val controller = Robolectric.buildActivity(RecordPlayActivity::class.java, intent).setup()
        val page = controller.get()
        idle()
        fun text(id: Int) = page.requireViewById<TextView>(id).text.toString()
        fun icon() = shadowOf(page.requireViewById<ImageView>(R.id.ivPlayPause).drawable).createdFromResId
        val bar = page.requireViewById<SeekBar>(R.id.sbProgress)
        assertEquals("0:10", text(R.id.tvTotalTime))
        assertEquals(10_000, bar.max)

        page.requireViewById<View>(R.id.ivPlayPause).performClick()
        // About 2.1 s of play reads 0:02, with the seconds cut down.
        idle(2100)
        assertEquals(R.drawable.ic_song_pause, icon())
        assertEquals("0:02", text(R.id.tvCurrentTime))
        // A user seek to 5000 shows 0:05 at once; one further second of play must land between
        // 5001 and 6000.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 5000, true)
        assertEquals("0:05", text(R.id.tvCurrentTime))
        idle(1000)
        val seeked = bar.progress
        assertTrue(seeked in 5001..6000)

        // Pausing freezes progress: two more seconds leave it at the seeked value.
        page.requireViewById<View>(R.id.ivPlayPause).performClick()
        idle(2000)
        assertEquals(R.drawable.ic_song_play, icon())
        assertEquals(seeked, bar.progress)

        page.requireViewById<View>(R.id.ivPlayPause).performClick()
        // Leaving the page while it plays stops playback and restores the play icon.
        controller.pause()
        assertEquals(R.drawable.ic_song_play, icon())

        // A path to a missing file makes the page finish.
        assertTrue(Robolectric.buildActivity(RecordPlayActivity::class.java,
            Intent().putExtra("extra_file_path", File(musicDir, "gone.m4a").path)).setup().get().isFinishing)
    }
}
