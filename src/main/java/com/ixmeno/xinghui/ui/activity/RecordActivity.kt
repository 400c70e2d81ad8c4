/*
 * Lists the .m4a recordings in the app's external music folder, or the internal files folder when
 * that is unavailable, sorted by file name descending and labelled with a title and artist looked
 * up in a bundled JSON asset. songInfoMap must be filled before loadRecords reads it, and records
 * is rebuilt from disk on every resume. The edit toggle puts the adapter into selection mode and
 * shows the bottom bar. Delete removes the checked files from disk and from the list, then leaves
 * edit mode. The release button only shows a short-lived tip.
 */
package com.ixmeno.xinghui.ui.activity

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.databinding.ActivityRecordBinding
import com.xhyc.common.base.BaseActivity
import java.io.File
import org.json.JSONArray

class RecordActivity : BaseActivity<ActivityRecordBinding>() {

    /**
     * duration is already formatted as "m:ss"; isSelected is mutable so selection can change
     * without rebuilding the item.
     */
    @Keep
    data class RecordItem(
        val file: File,
        val songTitle: String,
        val artist: String,
        val duration: String,
        var isSelected: Boolean = false
    )

    private val records = mutableListOf<RecordItem>()
    private lateinit var adapter: RecordAdapter
    private var editMode = false

    /**
     * Maps an asset id to its (title, artist); filled by loadSongInfo and read by loadRecords.
     */
    private val songInfoMap = mutableMapOf<String, Pair<String, String>>()

    private fun loadSongInfo() {
        songInfoMap.clear()
        // Any read or parse failure is printed, and entries added before it are kept.
        try {
            val json = assets.open("songs/songs.json")
                .bufferedReader().use { it.readText() }
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObj = jsonArray.getJSONObject(i)
                val assetId = jsonObj.optString("assetId")
                // Entries with a missing or empty assetId are skipped; getString throws on a
                // missing title or artist, which ends the loop early.
                if (assetId.isNotEmpty()) {
                    val title = jsonObj.getString("title")
                    val artist = jsonObj.getString("artist")
                    songInfoMap[assetId] = Pair(title, artist)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadRecords() {
        records.clear()
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback.
        val dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: filesDir
        // listFiles returns null if the folder can't be read, which leaves records empty.
        val files = dir.listFiles { file -> file.isM4aFile() }?.sortedByDescending { it.name }
        if (files != null) {
            for (file in files) {
                val name = file.name
                // Strip the extension and the trailing "_..." part to get the song id
                val baseSongId = name.substringBeforeLast(".").substringBeforeLast("_")
                // For example "song01_42.m4a" gives id "song01"; an id not in the map shows the id
                // itself as the title with a fixed artist text.
                val (songTitle, artist) = songInfoMap[baseSongId] ?: Pair(baseSongId, "未知歌手")
                val duration = getDurationText(file)
                records.add(RecordItem(file, songTitle, artist, duration))
            }
        }
    }

    private fun File.isM4aFile(): Boolean {
        // A name with no dot yields "", and the match is case-sensitive, so ".M4A" files are not
        // listed.
        val ext = this.name.substringAfterLast('.', "")
        return ext == "m4a"
    }

    /**
     * Example: 125400 ms gives 125 s, so "2:05"; missing duration metadata gives 0 and "0:00".
     */
    private fun getDurationText(file: File): String {
        var durationMs = 0L

        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationMs = time?.toLong() ?: 0L
        } catch (e: Exception) {
            return "0:00"
        } finally {
            retriever.release()
        }

        val totalSeconds = durationMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%d:%02d", minutes, seconds)
    }

    private fun setupRecyclerView() {
        adapter = RecordAdapter(records)
        mViewBinding.rvRecords.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvRecords.adapter = adapter
    }

    private fun bindClickListeners() {

        mViewBinding.ivBack.setOnClickListener { finish() }


        mViewBinding.tvEdit.setOnClickListener {
            // Each toggle clears all selections so every edit session starts with nothing checked.
            editMode = !editMode
            mViewBinding.tvEdit.text = if (editMode) getString(R.string.record_cancel) else getString(R.string.record_edit)
            adapter.selectionMode = editMode
            adapter.items.forEach { it.isSelected = false }
            adapter.notifyDataSetChanged()
            updateBottomBar()
        }

        mViewBinding.tvRelease.setOnClickListener { showPublishingTip() }

        mViewBinding.tvDelete.setOnClickListener { deleteSelectedRecords() }
    }

    private fun showPublishingTip() {
        mViewBinding.tvPublishing.visibility = View.VISIBLE
        // The tip hides after 3 seconds; each tap posts its own hide.
        mViewBinding.tvPublishing.postDelayed({
            mViewBinding.tvPublishing.visibility = View.GONE
        }, 3000L)
    }

    private fun updateBottomBar() {
        mViewBinding.llBottomBar.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    private fun updateEmptyState() {
        val isEmpty = records.isEmpty()
        mViewBinding.rvRecords.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Edit stays visible while in edit mode even with no records, so the mode can still be
        // left.
        mViewBinding.tvEdit.visibility = if (isEmpty && !editMode) View.GONE else View.VISIBLE

        if (isEmpty) {
            mViewBinding.llEmpty.visibility = View.VISIBLE
        } else {
            mViewBinding.llEmpty.visibility = View.GONE
        }
        updateBottomBar()
    }

    private fun deleteSelectedRecords() {
        val selected = adapter.items.filter { it.isSelected }
        selected.forEach { it.file.delete() }
        // Removal uses data-class equality, comparing all fields of each item.
        adapter.items.removeAll(selected.toSet())
        adapter.notifyDataSetChanged()

        // A delete always ends edit mode and resets the button text and selections.
        editMode = false
        mViewBinding.tvEdit.text = getString(R.string.record_edit)
        adapter.selectionMode = false
        adapter.items.forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Song info must load before records so titles resolve; the adapter must exist before
        // onResume uses it.
        loadSongInfo()
        loadRecords()
        setupRecyclerView()
        bindClickListeners()
        updateEmptyState()
        com.xhyc.biz.util.ActivityHelper.setup(this)
    }

    override fun onResume() {
        super.onResume()
        // Rescans the folder on each resume so files changed elsewhere show up.
        loadRecords()
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }
}
