/*
 * Checks under Robolectric how AdEventDispatcher passes ad callbacks on to the object it wraps,
 * chosen together with an integer kind. Each test wires a Sink in as a bridge, callback or
 * listener, fires callbacks in a set order, and then asserts two things: the state left on the
 * loader (ad, cpm, error code and message, cached flag, level tag) and the exact sequence of
 * values the Sink recorded. The kinds covered are 1 to 5, 7 to 9 and 23 to 27. Several checks fire
 * events before a wrapper or config exists and expect nothing to be sent for them.
 */
package app.ad.listener

import android.os.SystemClock
import android.util.SparseArray
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD
import com.qq.e.comm.util.AdError
import gdtadapter.GdtAd
import gdtadapter.GdtBannerAd
import gdtadapter.GdtExpressAd
import gdtadapter.GdtExpressFeedAd
import gdtadapter.GdtInitHelper
import gdtadapter.GdtInterstitialLoader
import gdtadapter.GdtNativeAd
import gdtadapter.GdtNativeLoader
import gdtadapter.GdtRewardLoader
import gdtadapter.GdtSplashLoader
import gdtadapter.MediationAdLoader
import gdtcustom.AdErrorWrapper
import gdtcustom.AdHandle
import gdtcustom.ExpressAdapter
import gdtcustom.FullScreenInterstitialAdapter
import gdtcustom.InterstitialAdWrapper
import gdtcustom.InterstitialAdapter
import gdtcustom.NativeAdapter
import gdtcustom.NativeDataItem
import gdtcustom.NativeDataWrapper
import gdtcustom.RewardVideoAdapter
import gdtcustom.SplashAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.function.Function

/** Records the bundles a callback receives. */
class Sink : Function<SparseArray<*>, Any?> {
    /**
     * Every bundle received, in arrival order; codes() and last() read from this list.
     */
    val got = mutableListOf<SparseArray<*>>()
    /**
     * Records the bundle and answers every call with null.
     */
    override fun apply(bundle: SparseArray<*>): Any? = null.also { got += bundle }
    /**
     * Maps each recorded bundle to its value under key -99999987, so the asserted lists compare
     * these values in order. A bundle without that key gives null.
     */
    fun codes() = got.map { it[-99999987] }
    /**
     * Reads a key from the newest bundle. It throws NoSuchElementException when nothing has been
     * recorded yet.
     */
    fun last(key: Int): Any? = got.last()[key]
}

/**
 * The cast lets a Sink go where Function<SparseArray<Any?>, Any> is expected. It succeeds at
 * runtime because generic arguments are erased.
 */
@Suppress("UNCHECKED_CAST")
private fun Sink.asBridge() = this as Function<SparseArray<Any?>, Any>

/**
 * Robolectric supplies the Android classes the tests touch, such as SparseArray, SystemClock and
 * the application context.
 */
@RunWith(RobolectricTestRunner::class)
class AdEventDispatcherTest {

    // The trailing lambda does nothing, so the tests see only the fields the dispatcher sets on
    // the loader.
    private fun loader(bidding: Int) = MediationAdLoader(bidding) {}

    @Test
    fun bannerAndNativeLoadersHearOneOutcome() {
        val events = Sink()
        val banner = GdtBannerAd(GdtAd().apply { loader = loader(MediationAdLoader.CLIENT_BIDDING) })
        banner.mGMAd = events.asBridge()
        banner.bannerView = UnifiedBannerView(RuntimeEnvironment.getApplication(), "pos", null)
        val kind5 = AdEventDispatcher(banner, 5)
        kind5.onADReceive()
        // A failure reported after a success is expected to change nothing: the ad stays set, cpm
        // reads 0.0 and no error code is stored.
        kind5.onNoAD(AdError(1, "late"))
        assertSame(banner, banner.owner.loader.ad)
        assertEquals(0.0, banner.cpm!!, 0.0)
        assertNull(banner.owner.loader.errorCode)
        kind5.onADExposure(); kind5.onADClicked(); kind5.onADLeftApplication(); kind5.onADClosed()
        // Exposure, click, left-application and close are expected to give exactly these four
        // values. Neither onADReceive nor onNoAD sends anything to this sink.
        assertEquals(listOf(1008, 1009, 1016, 1014), events.codes())

        val failed = GdtBannerAd(GdtAd().apply { loader = loader(MediationAdLoader.MULTI_BIDDING) })
        // A null error on this kind is expected to become code -1 with the fixed message asserted
        // next.
        AdEventDispatcher(failed, 5).onNoAD(null)
        assertEquals(-1, failed.owner.loader.errorCode)
        assertEquals("位置错误", failed.owner.loader.errorMsg)

        val native = GdtNativeLoader().apply { loader = loader(0); adBridge = events.asBridge() }
        val first = NativeUnifiedADData()
        // The leading null in the list is passed over, so the loaded native ad wraps the first
        // non-null item, and the third item is ignored. The loader also takes over the native
        // loader's bridge.
        AdEventDispatcher(native, 4).onADLoaded(listOf(null, first, NativeUnifiedADData()))
        assertSame(first, (native.loader.ad as GdtNativeAd).data)
        assertSame(events, native.loader.bridge)
        // An empty list is expected to count as a failure, with its own message.
        AdEventDispatcher(native, 4).onADLoaded(emptyList<Any>())
        assertEquals("load list is empty", native.loader.errorMsg)
        AdEventDispatcher(native, 4).onNoAD(null)
        // A null error on kind 4 gives 80001, unlike the -1 of the kind-5 banner above.
        assertEquals(80001, native.loader.errorCode)
    }

    @Test
    fun interstitialRewardAndSplashLoaders() {
        val events = Sink()
        val interstitial = GdtInterstitialLoader().apply {
            loader = loader(MediationAdLoader.CLIENT_BIDDING); mGMAd = events.asBridge()
            // With client bidding the test expects cpm to come from the first constructor value
            // (800), and a third value of 2 to give imageMode 5.
            interstitialAd = UnifiedInterstitialAD(800, "A", 2)
        }
        val kind7 = AdEventDispatcher(interstitial, 7)
        kind7.onADReceive()
        assertEquals(800.0, interstitial.cpm!!, 0.0)
        assertEquals(5, interstitial.imageMode)
        assertSame(interstitial, interstitial.loader.ad)
        kind7.onADOpened()
        kind7.onVideoCached()
        // Of received, opened and video-cached, only the opened call is expected to reach the
        // bridge.
        assertEquals(listOf(1015), events.codes())
        val multi = GdtInterstitialLoader().apply {
            loader = loader(MediationAdLoader.MULTI_BIDDING); interstitialAd = UnifiedInterstitialAD(1, "B", 1)
        }
        AdEventDispatcher(multi, 7).onADReceive()
        // Under multi bidding the level tag comes from the interstitial's second constructor
        // value, and a third value of 1 gives imageMode 3.
        assertEquals("B", multi.levelTag)
        assertEquals(3, multi.imageMode)
        AdEventDispatcher(multi, 7).onNoAD(null)
        assertEquals("暂无广告", multi.loader.errorMsg)

        val bridge = Sink()
        val reward = GdtRewardLoader().apply {
            loader = loader(MediationAdLoader.CLIENT_BIDDING); adBridge = bridge.asBridge()
            rewardSettings = GdtRewardLoader.RewardSettings(10, "金币")
        }
        val kind8 = AdEventDispatcher(reward, 8)
        kind8.onADLoad()
        // Loading before rewardVideoAd is set is expected to fail with this message.
        assertEquals("load成功但广告为空", reward.loader.errorMsg)
        reward.rewardVideoAd = RewardVideoAD(-1, null)
        kind8.onADLoad()
        // With -1 passed to the constructor, the test expects cpm 0.0. After the load, the loader
        // holds the reward loader's bridge.
        assertEquals(0.0, reward.cpm!!, 0.0)
        assertSame(bridge, reward.loader.bridge)
        val sdkMap = mapOf("trans" to "1")
        kind8.onADShow(); kind8.onADClick(); kind8.onVideoComplete(); kind8.onReward(sdkMap); kind8.onADClose()
        // Show, click, video complete, reward and close each produce one value, in that order.
        assertEquals(listOf(8230, 8115, 8118, 8231, 8116), bridge.codes())
        val rewardBundle = bridge.got[3]
        // The bundle from onReward carries true, the two RewardSettings values, and the very map
        // passed in, under keys 8017 to 8020.
        assertEquals(listOf(true, 10, "金币", sdkMap), listOf(8017, 8018, 8019, 8020).map { rewardBundle[it] })
        kind8.onVideoCached()
        assertTrue(reward.loader.cached)
        kind8.onError(null)
        // A null error on kind 8 falls back to 80001, as on kind 4.
        assertEquals(80001, reward.loader.errorCode)

        val splashEvents = Sink()
        val splash = GdtSplashLoader().apply { loader = loader(MediationAdLoader.MULTI_BIDDING); mGMAd = splashEvents.asBridge() }
        val kind9 = AdEventDispatcher(splash, 9)
        kind9.onNoAD(AdError(4005, "timeout"))
        assertEquals(listOf(1017), splashEvents.codes())
        assertEquals(4005, splashEvents.last(8014))
        // Error 4005 is expected to go to the bridge as one bundle carrying the code under key
        // 8014, while leaving the loader's error code unset.
        assertNull(splash.loader.errorCode)
        kind9.onNoAD(AdError(5004, "no fill"))
        // Error 5004, unlike 4005, is stored on the loader.
        assertEquals(5004, splash.loader.errorCode)
        splash.splashAd = SplashAD(0, "S")
        kind9.onADLoaded(SystemClock.elapsedRealtime() + 800)
        // A load whose time argument lies 800 ms ahead is expected to leave no ad, while 1500 ms
        // ahead sets it. The cutoff therefore lies somewhere between the two.
        assertNull(splash.loader.ad)
        kind9.onADLoaded(SystemClock.elapsedRealtime() + 1500)
        assertSame(splash, splash.loader.ad)
        assertEquals("S", splash.levelTag)
        kind9.onADDismissed()
        // Dismissal is expected to end the splash sink's sequence with 1011.
        assertEquals(1011, splashEvents.got.last()[-99999987])
    }

    @Test
    fun adaptersSendBundlesOnceTheirWrapperExists() {
        val handleListener = Sink()
        val handle = AdHandle(0).apply { listener = handleListener.asBridge() }
        AdEventDispatcher(handle, 23).onADLoaded(null as List<*>?)
        // A null list on kind 23 is expected to send nothing.
        assertTrue(handleListener.got.isEmpty())
        AdEventDispatcher(handle, 23).onADLoaded(listOf(null, NativeUnifiedADData()))
        val wrappers = handleListener.last(50015) as List<NativeDataWrapper>
        assertEquals(2, wrappers.size)
        // The null entry is kept here, unlike on kind 4, so two wrappers result. Each wrapper's
        // event listener points back at that wrapper, checked on the second.
        assertSame(wrappers[1], wrappers[1].eventListener.item)
        AdEventDispatcher(handle, 23).onNoAD(AdError(1, "x"))
        // The failure that follows is still reported, after the load value.
        assertEquals(listOf(60000, 60001), handleListener.codes())

        val full = Sink()
        val fullScreen = FullScreenInterstitialAdapter().apply { callback = full.asBridge() }
        val kind24 = AdEventDispatcher(fullScreen, 24)
        kind24.onADExposure()
        // An exposure fired before onADReceive, while no wrapper exists yet, is sent nowhere.
        kind24.onADReceive()
        val wrapperEvents = Sink()
        fullScreen.interstitialAd.listener = wrapperEvents.asBridge()
        kind24.onADExposure(); kind24.onADClicked(); kind24.onADOpened(); kind24.onADClosed(); kind24.onVideoCached()
        kind24.onNoAD(null)
        assertEquals(listOf(60008, 60003, 60001), full.codes())
        // Of the five calls made after the wrapper's listener is set, three values are expected to
        // reach it. The adapter callback gets three values across the whole sequence.
        assertEquals(listOf(60009, 60004, 60006), wrapperEvents.codes())
        // The failure bundle wraps the null error passed to onNoAD.
        assertNull((full.last(50006) as AdErrorWrapper).error)

        val plain = Sink()
        val interstitial = InterstitialAdapter().apply { callback = plain.asBridge(); unifiedAd = UnifiedInterstitialAD(0, null, 0) }
        val kind25 = AdEventDispatcher(interstitial, 25)
        kind25.onADClicked()
        kind25.onADReceive()
        val made: InterstitialAdWrapper = interstitial.interstitialAd
        assertSame(interstitial.unifiedAd, made.ad)
        kind25.onADReceive()
        // A second onADReceive is expected to keep the wrapper made by the first rather than
        // replace it.
        assertSame(made, interstitial.interstitialAd)
        val madeEvents = Sink()
        made.listener = madeEvents.asBridge()
        kind25.onADExposure(); kind25.onADClicked(); kind25.onADOpened(); kind25.onADLeftApplication(); kind25.onADClosed()
        // All five events after the listener is set reach the wrapper, in call order.
        assertEquals(listOf(60009, 60004, 60011, 60012, 60006), madeEvents.codes())
        // The adapter callback is expected to get exactly two values, the same one twice.
        assertEquals(listOf(60008, 60008), plain.codes())

        val nativeEvents = Sink()
        val native = NativeAdapter().apply { callback = nativeEvents.asBridge() }
        AdEventDispatcher(native, 27).onNoAD(AdError(2, "y"))
        AdEventDispatcher(native, 27).onADLoaded(listOf(NativeUnifiedADData()))
        // On kind 27 both outcomes are reported in call order, so a failure does not block a later
        // load.
        assertEquals(listOf(60001, 60000), nativeEvents.codes())
        // The loaded list reaches the callback as NativeDataItem objects.
        assertTrue((nativeEvents.last(50015) as List<*>)[0] is NativeDataItem)
    }

    @Test
    fun rewardSplashExpressAndInitHelperDefaults() {
        val rewardEvents = Sink()
        val reward = RewardVideoAdapter().apply { callback = rewardEvents.asBridge() }
        val kind26 = AdEventDispatcher(reward, 26)
        kind26.onADClick()
        // The click before the load is expected to be sent nowhere, since the reward wrapper does
        // not exist yet.
        kind26.onADLoad()
        val shown = Sink()
        reward.rewardAd.listener = shown.asBridge()
        val sdkMap = mapOf("k" to 1)
        kind26.onADShow(); kind26.onADClick(); kind26.onVideoComplete(); kind26.onReward(sdkMap); kind26.onADClose()
        kind26.onError(AdError(3, "z"))
        assertEquals(listOf(60000, 60001), rewardEvents.codes())
        assertEquals(listOf(60002, 60004, 60005, 60007, 60006), shown.codes())
        // The reward bundle passes the caller's map through as the same instance under key 50010.
        assertSame(sdkMap, shown.got[3][50010])

        val splashEvents = Sink()
        val splash = SplashAdapter().apply { callback = splashEvents.asBridge(); splashAd = SplashAD(0, null) }
        // The same kind 26 serves the splash, reward and express adapters in these tests.
        val kind = AdEventDispatcher(splash, 26)
        kind.onADClicked()
        kind.onADLoaded(4242L)
        assertSame(splash, splash.splashHandle.owner)
        // Loading is expected to create a splash handle owned by the adapter and to pass the time
        // argument, 4242, on under key 50012.
        assertEquals(4242L, splashEvents.last(50012))
        val handleEvents = Sink()
        splash.splashHandle.listener = handleEvents.asBridge()
        kind.onADExposure(); kind.onADClicked(); kind.onADDismissed()
        kind.onNoAD(null)
        assertEquals(listOf(60009, 60004, 60013), handleEvents.codes())
        // Exposure, click and dismiss reach the handle's listener, while load and failure reach
        // the adapter callback.
        assertEquals(listOf(60000, 60001), splashEvents.codes())

        val express = GdtExpressAd()
        val feed = GdtExpressFeedAd()
        AdEventDispatcher(express, 2).onVideoStart(null)
        assertEquals("start", express.videoState)
        AdEventDispatcher(express, 2).onVideoError(null, null)
        // A null error on the express ad's video is expected to give 80004, a different default
        // from the 80001 of the loaders.
        assertEquals(80004, express.videoErrorCode)
        AdEventDispatcher(feed, 3).onVideoPause(null)
        assertEquals("pause", feed.videoState)
        AdEventDispatcher(feed, 3).onVideoComplete(null)
        assertEquals("complete", feed.videoState)
        AdEventDispatcher(feed, 3).onVideoError(null, AdError(7, "bad"))
        // With a real error, the feed ad keeps that error's message.
        assertEquals("bad", feed.videoErrorMsg)
        val expressEvents = Sink()
        val adapter = ExpressAdapter().apply { callback = expressEvents.asBridge() }
        AdEventDispatcher(adapter, 26).onVideoComplete(null)
        AdEventDispatcher(adapter, 26).onVideoError(null, AdError(8, "e"))
        assertEquals(listOf(60005, 60010), expressEvents.codes())
        // The last bundle carries Void's class under key -99999985.
        assertSame(Void::class.java, expressEvents.last(-99999985))

        val initEvents = Sink()
        val helper = GdtInitHelper()
        AdEventDispatcher(helper, 1).onButtonClick(1)
        helper.initConfig = MediationInitConfig(initEvents.asBridge())
        AdEventDispatcher(helper, 1).onButtonClick(2)
        assertEquals(listOf(8212), initEvents.codes())
        // The first click happens before initConfig is set. After it is set, the second click
        // yields one bundle carrying the click argument, 2, under key 8095.
        assertEquals(2, initEvents.last(8095))
    }
}
