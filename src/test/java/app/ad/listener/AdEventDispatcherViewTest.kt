/*
 * Runs AdEventDispatcher against real framework and library views under Robolectric. The
 * dispatcher wraps a target object with an integer kind, and the kind chooses what a call does to
 * that target. Each check builds a fresh dispatcher with the same target and kind, then asserts on
 * the target's own state, so the assertions show what each kind does. Kinds 10 to 15 handle window
 * insets. Kind 0 covers button shadow, text attributes and native-page navigation. Kinds 1, 16,
 * 17, 18 and 22 cover held collections, pooling, overlays and string output.
 */
package app.ad.listener

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.manager.i_2
import com.byazt.grf.tp
import com.byazt.zf.ao
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout
import com.qmuiteam.qmui.widget.QMUINotchConsumeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parser.PooledParser
import sheet.InsetSheetDialog
import java.lang.ref.WeakReference
import java.util.ArrayDeque

@RunWith(RobolectricTestRunner::class)
class AdEventDispatcherViewTest {

    /**
     * A getter, so each access reads the application of the current Robolectric test environment.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Shared insets of 63 px top and 126 px bottom with zero sides; the distinct values let
     * assertions tell top from bottom in padding, consumption and the copied Rect.
     */
    private val bars = WindowInsetsCompat.Builder()
        .setSystemWindowInsets(Insets.of(0, 63, 0, 126)).build()

    @Test
    fun insetKindsStoreOrConsumeInsets() {
        // fitsSystemWindows is set to true first because the block later flips it to false, to
        // show that the same kind 10 call then leaves the field null.
        val appBar = AppBarLayout(context).apply { fitsSystemWindows = true }
        assertSame(bars, AdEventDispatcher(appBar, 10).onApplyWindowInsets(appBar, bars))
        assertSame(bars, appBar.g)
        // The insets call must also request a new layout, not only set the field.
        assertTrue(appBar.isLayoutRequested)
        appBar.fitsSystemWindows = false
        AdEventDispatcher(appBar, 10).onApplyWindowInsets(appBar, bars)
        assertNull(appBar.g)

        val toolbar = CollapsingToolbarLayout(context).apply { fitsSystemWindows = true }
        // Kind 11 returns consumed insets rather than its input, so the returned top is 0 while
        // the field still holds the original object.
        val consumed = AdEventDispatcher(toolbar, 11).onApplyWindowInsets(toolbar, bars)
        assertSame(bars, toolbar.A)
        assertEquals(0, consumed.systemWindowInsetTop)

        val sheet = InsetSheetDialog(context)
        // Dispatched twice on purpose: the behavior's list must still hold the callback once, so a
        // repeated dispatch may not register a duplicate.
        AdEventDispatcher(sheet, 12).onApplyWindowInsets(sheet.sheetContainer, bars)
        AdEventDispatcher(sheet, 12).onApplyWindowInsets(sheet.sheetContainer, bars)
        assertEquals(listOf(sheet.insetCallback), sheet.behavior.X)
        // The sheet container takes the 63 px top inset as its top padding.
        assertEquals(63, sheet.sheetContainer.paddingTop)

        val notch = QMUINotchConsumeLayout(context)
        AdEventDispatcher(notch, 14).onApplyWindowInsets(notch, bars)
        assertTrue(notch.isLayoutRequested)

        val scrim = ScrimInsetsFrameLayout(context)
        // Kind 13 consumes the insets, so the returned bottom is 0, while the rect keeps all four
        // original values.
        assertEquals(0, AdEventDispatcher(scrim, 13).onApplyWindowInsets(scrim, bars).systemWindowInsetBottom)
        assertEquals(Rect(0, 63, 0, 126), scrim.b_4)
        assertSame(bars, scrim.lastInsets)
        // With no drawable assigned the view stays in will-not-draw mode; once a drawable is set,
        // the next dispatch must turn drawing back on.
        assertTrue(scrim.willNotDraw())
        scrim.a = ColorDrawable()
        AdEventDispatcher(scrim, 13).onApplyWindowInsets(scrim, bars)
        assertFalse(scrim.willNotDraw())

        val topBar = QMUICollapsingTopBarLayout(context)
        // Kind 15 goes through t0 with plain Insets. The apply block sets fitsSystemWindows before
        // the call, and only with true is the value kept, as the null check after the false call
        // shows.
        AdEventDispatcher(topBar, 15).t0(topBar.apply { fitsSystemWindows = true }, Insets.of(0, 9, 0, 0))
        assertEquals(Insets.of(0, 9, 0, 0), topBar.w)
        AdEventDispatcher(topBar, 15).t0(topBar.apply { fitsSystemWindows = false }, Insets.of(0, 5, 0, 0))
        assertNull(topBar.w)
    }

    @Test
    fun fabShadowAndTextViewAttributes() {
        // With 6 in i, each side of the shadow padding is expected to grow by 6.
        val fab = FloatingActionButton(context).apply { k = true; i = 6 }
        val delegate = AdEventDispatcher(fab, 0)
        assertTrue(delegate.a())
        delegate.setShadowPadding(4, 1, 2, 3)
        assertEquals(Rect(4, 1, 2, 3), fab.l)
        // Each padding side is the shadow padding plus i: 4+6=10, 1+6=7, 2+6=8, 3+6=9.
        assertEquals(listOf(10, 7, 8, 9), listOf(fab.paddingLeft, fab.paddingTop, fab.paddingRight, fab.paddingBottom))
        val background = ColorDrawable()
        delegate.setBackgroundDrawable(background)
        // A null background must be ignored, so the drawable set just before stays on the button.
        delegate.setBackgroundDrawable(null)
        assertSame(background, fab.background)

        val text = TextView(context).apply { gravity = Gravity.END; setPadding(3, 0, 5, 0) }
        val attributes = AdEventDispatcher(text, 0)
        // TextView adds TOP to any gravity without a vertical part, so END alone reads back as END
        // or TOP.
        assertEquals(Gravity.END or Gravity.TOP, attributes.b())
        // Padding and layout direction are read straight from the wrapped TextView.
        assertEquals(listOf(3, 5), listOf(attributes.paddingLeft, attributes.paddingRight))
        assertEquals(text.layoutDirection, attributes.layoutDirection)
    }

    /**
     * Creates the activity first and only then assigns dk_2, so the dispatch sees the tp passed
     * here.
     */
    private fun nativePage(intent: Intent?, material: tp) =
        Robolectric.buildActivity(TTNativePageActivity::class.java, intent).create().get().apply { dk_2 = material }

    @Test
    fun nativePageHandsOverOrReplacesItsDialog() {
        // The boolean in tp picks the page class: true leads to the video web page, false to the
        // plain web page.
        val video = nativePage(Intent().putExtra("id", 7), tp("https://ad.example/v", true))
        AdEventDispatcher(video, 0).b(0)
        val opened = shadowOf(video).nextStartedActivity
        assertEquals(TTVideoWebPageActivity::class.java.name, opened.component!!.className)
        // The extras of the native page's intent are carried into the started page, as the id 7
        // shows, and the native page finishes itself.
        assertEquals(7, opened.getIntExtra("id", 0))
        assertTrue(video.isFinishing)

        val web = nativePage(Intent(), tp("https://ad.example/p", false))
        AdEventDispatcher(web, 0).b(0)
        assertEquals(TTWebPageActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)

        val calls = mutableListOf<String>()
        // Q is a static weak reference; the listener records each call so that both order and
        // arguments can be compared.
        TTNativePageActivity.Q = WeakReference(object : ao {
            override fun b(show: Boolean) { calls += "b($show)" }
            override fun b(url: String?, show: Boolean) { calls += "b($url, $show)" }
        })
        val replace = nativePage(Intent().putExtra("is_replace_dialog", true), tp("https://ad.example/r", false))
        AdEventDispatcher(replace, 0).b(0)
        // With is_replace_dialog set, the listener gets b(false) and then b(url, false) with the
        // tp URL, in that order.
        assertEquals(listOf("b(false)", "b(https://ad.example/r, false)"), calls)
        // The static reference is cleared afterward, and no page is started even though the native
        // page still finishes.
        assertNull(TTNativePageActivity.Q)
        assertNull(shadowOf(replace).nextStartedActivity)
        assertTrue(replace.isFinishing)
    }

    @Test
    fun heldCollectionsOverlayAndFragmentName() {
        val origin = AdEventDispatcher(1)
        // Kind 1 starts with a mutable map as its target; the cast lets the test fill it.
        @Suppress("UNCHECKED_CAST") val sourceMap = origin.target as MutableMap<String, Int>
        sourceMap["a"] = 1
        // The copy constructor yields kind 16 and takes a snapshot: the entry added after copying
        // does not show up, and writing to the copy throws.
        val copy = AdEventDispatcher(origin)
        sourceMap["b"] = 2
        assertEquals(16, copy.targetKind)
        assertEquals(mapOf("a" to 1), copy.target)
        @Suppress("UNCHECKED_CAST")
        assertThrows(UnsupportedOperationException::class.java) { (copy.target as MutableMap<String, Int>)["c"] = 3 }

        val pool = AdEventDispatcher(17)
        val parser = PooledParser().apply { source = "<a/>"; state = 1 }
        // Kind 17 holds an ArrayDeque pool; recycling puts the parser at its head and clears its
        // source and state.
        pool.recycle(parser)
        assertSame(parser, (pool.target as ArrayDeque<*>).peek())
        assertNull(parser.source)
        assertNull(parser.state)

        val group = FrameLayout(context)
        // A ViewGroup passed alone gives kind 22, with the group's overlay as target.
        assertSame(group.overlay, AdEventDispatcher(group).target)
        assertEquals(22, AdEventDispatcher(group).targetKind)

        val node = AdEventDispatcher(i_2("tag"), 18)
        // Only kind 18 appends the fragment to toString; kind 1 with the same target leaves it
        // out.
        assertTrue(node.toString().endsWith("{fragment=RequestManagerFragment{tag}}"))
        assertFalse(AdEventDispatcher(i_2("tag"), 1).toString().contains("fragment"))
    }
}
