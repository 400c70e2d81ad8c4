/*
 * Walks the main screen after a full app start: the home song list, the release entry, the bottom
 * tabs, and the mine page with its about and logout flows. startApp and open replay each started
 * intent as a real activity, so every step drives the next screen the way the system would. The
 * stored ProtocolUtils flag links the checks: setting it hides the release entry on the next
 * start, cancelling logout keeps it, and confirming logout removes it.
 */
package com.ixmeno.xinghui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmeno.xinghui.model.Song
import com.ixmeno.xinghui.ui.activity.AboutActivity
import com.ixmeno.xinghui.ui.activity.RecordActivity
import com.ixmeno.xinghui.ui.activity.SongPlayActivity
import com.ixmeno.xinghui.ui.activity.SplashActivity
import com.xhyc.biz.util.ProtocolUtils
import display.DisplayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import statusbar.StatusBarUtils

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    /**
     * Reads a TextView's text under a root view; requireViewById throws if the id is absent, so a
     * missing view fails the test.
     */
    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    @Test
    fun homeListsSongsBelowStatusBarAndOpensPreview() {
        val main = startApp()
        val root = main.requireViewById<View>(R.id.llHomeRoot)
        assertTrue(StatusBarUtils.statusBarHeight > 0)
        // The home root pads its top by the status bar height plus 14 dp; the positive height
        // check just before keeps this from passing with a zero height.
        assertEquals(StatusBarUtils.statusBarHeight + DisplayUtils.dpToPx(14), root.paddingTop)
        val list = main.requireViewById<RecyclerView>(R.id.rvHomeSongs)
        assertEquals(3, list.adapter!!.itemCount)
        // The second row must show the second song, and the parcel it opens with must carry song02
        // and its cover path under songs/.
        val row = list.getChildAt(1)
        assertEquals("夏日汽水", text(row, R.id.tvSongTitle))
        assertEquals("橙子乐队", text(row, R.id.tvSongArtist))
        row.performClick()
        // peek leaves the intent queued instead of removing it.
        val intent = shadowOf(main).peekNextStartedActivity()
        assertEquals(SongPlayActivity::class.java.name, intent.component!!.className)
        val song = intent.getParcelableExtra<Song>("extra_song")!!
        assertEquals("song02", song.assetId)
        assertEquals("songs/song02/cover.png", song.coverPath)
    }

    @Test
    fun releaseEntryFollowsStoredSettingAndOpensRecordings() {
        // With the preference unset, the release entry is visible and opens the recordings page.
        val release = startApp().requireViewById<View>(R.id.llTopRelease)
        assertEquals(View.VISIBLE, release.visibility)
        release.performClick()
        assertEquals(RecordActivity::class.java.name, shadowOf(release.context as android.app.Activity).nextStartedActivity.component!!.className)

        val context = release.context
        // commit writes synchronously, so the next start already sees the flag and hides the
        // entry.
        context.getSharedPreferences(ProtocolUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(ProtocolUtils.KEY_HIDE_RELEASE, true).commit()
        assertEquals(View.GONE, startApp().requireViewById<View>(R.id.llTopRelease).visibility)
    }

    @Test
    fun tabsSwitchAndMineShowsVersionAboutAndLogout() {
        val main = startApp()
        main.requireViewById<View>(R.id.tabTab1).performClick()
        idle()
        // The first tab is a fragment found by its tag; after the click it is shown and the home
        // root is hidden.
        val tab1 = main.supportFragmentManager.findFragmentByTag("tab1")!!.requireView()
        assertTrue(tab1.isShown)
        assertFalse(main.requireViewById<View>(R.id.llHomeRoot).isShown)
        // Its top padding uses 30 dp over the status bar, unlike the home root's 14 dp.
        assertEquals(StatusBarUtils.statusBarHeight + DisplayUtils.dpToPx(30), tab1.paddingTop)
        assertTrue(main.requireViewById<View>(R.id.tabTab1).isSelected)

        main.requireViewById<View>(R.id.tabMine).performClick()
        idle()
        assertFalse(tab1.isShown)
        assertEquals("v1.0.0", text(main.window.decorView, R.id.tvVersion))
        // The banner gets no fill: the container stays empty and the page works on.
        assertEquals(0, main.requireViewById<ViewGroup>(R.id.adContainer).childCount)

        main.requireViewById<View>(R.id.tvAbout).performClick()
        val about = open(main, AboutActivity::class.java)
        assertEquals(main.getString(R.string.app_name), text(about.window.decorView, R.id.tvAppName))
        assertEquals("v1.0.0", text(about.window.decorView, R.id.tvVersion))
        about.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(about.isFinishing)

        val prefs = main.getSharedPreferences(ProtocolUtils.PREFS_NAME, Context.MODE_PRIVATE)
        // The flag is set just before logout, so the cancel and confirm paths can be told apart by
        // whether it survives.
        prefs.edit().putBoolean(ProtocolUtils.KEY_HIDE_RELEASE, true).commit()
        main.requireViewById<View>(R.id.tvLogout).performClick()
        val logout = open(main, pages.LogoutActivity::class.java)
        logout.requireViewById<View>(R.id.btnCancel).performClick()
        assertTrue(logout.isFinishing)
        assertNull(shadowOf(logout).nextStartedActivity)
        assertTrue(prefs.getBoolean(ProtocolUtils.KEY_HIDE_RELEASE, false))

        main.requireViewById<View>(R.id.tvLogout).performClick()
        val confirm = open(main, pages.LogoutActivity::class.java)
        confirm.requireViewById<View>(R.id.btnConfirm).performClick()
        // Confirming clears the flag and sends the app back to the splash screen, whose class open
        // checks.
        assertFalse(prefs.contains(ProtocolUtils.KEY_HIDE_RELEASE))
        open(confirm, SplashActivity::class.java)
    }
}
