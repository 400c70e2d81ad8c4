/*
 * Routes callbacks from the GDT ad SDK listeners, window-inset listeners and several view-helper
 * interfaces to one object held in target. The integer targetKind is fixed at construction, and
 * each method switches on it to decide how target is cast and what is sent on. The loader kinds
 * (4, 5, 7, 8 and 9) report load results to their owning loader through notifyAdSuccess or
 * notifyAdFailed, and forward later events as SparseArray bundles to mGMAd or adBridge. The
 * adapter kinds (23 to 27, plus most default branches) push bundles to their callback, or to the
 * listener of a wrapper that an earlier load or receive callback created, so show, click and close
 * events are dropped until that wrapper exists. Kinds 10 to 14 update inset state on layouts, and
 * kinds 16 and 17 only hold a read-only map or a parser pool.
 */
package app.ad.listener;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.byazt.grf.tp;
import com.byazt.zf.ao;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.hjq.shape.config.ITextViewAttribute;
import com.kwad.components.ad.d_2;
import com.qmuiteam.qmui.util.QMUIWindowInsetHelper$InsetHandler;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUINotchConsumeLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import gdtadapter.GdtBannerAd;
import gdtadapter.GdtExpressAd;
import gdtadapter.GdtExpressFeedAd;
import gdtadapter.GdtInitHelper;
import gdtadapter.GdtInterstitialLoader;
import gdtadapter.GdtNativeAd;
import gdtadapter.GdtNativeLoader;
import gdtadapter.GdtRewardLoader;
import gdtadapter.GdtSplashLoader;
import gdtcustom.AdErrorWrapper;
import gdtcustom.AdHandle;
import gdtcustom.ExpressAdapter;
import gdtcustom.FullScreenInterstitialAdapter;
import gdtcustom.InterstitialAdWrapper;
import gdtcustom.InterstitialAdapter;
import gdtcustom.NativeAdapter;
import gdtcustom.NativeDataItem;
import gdtcustom.NativeDataListener;
import gdtcustom.NativeDataWrapper;
import gdtcustom.NativeItemListener;
import gdtcustom.RewardAdWrapper;
import gdtcustom.RewardVideoAdapter;
import gdtcustom.SplashAdapter;
import logging.AdLogger;
import parser.PooledParser;
import sheet.InsetSheetDialog;
import sheet.SheetInsetCallback;
import util.CharTable;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared listener; {@code targetKind} selects which kind of object {@code target} holds
 * and how each callback is handled.
 */
public final class AdEventDispatcher implements com.byazt.aoy.b, ITextViewAttribute, NativeExpressMediaListener,
        NativeADUnifiedListener, UnifiedBannerADListener, GDTAppDialogClickListener, UnifiedInterstitialADListener,
        RewardVideoADListener, SplashADListener, OnApplyWindowInsetsListener,
        QMUIWindowInsetHelper$InsetHandler, RequestManagerTreeNode, ShadowViewDelegate, ViewOverlayImpl {

    /**
     * Set once by the constructor. Every switch below reads it to pick a branch; a value a method
     * does not list falls to that method's default branch, which casts target to a type that
     * differs from method to method.
     */
    public final int targetKind;
    /**
     * Holds the loader, adapter, view, activity or collection that the callbacks act on. Its type
     * is implied by targetKind and is never checked, so an object of the wrong type only fails,
     * with a ClassCastException, when a callback casts it. The int-only constructor leaves it null
     * for kind 19.
     */
    public Object target;

    /**
     * Binds an existing object to a kind. The caller must pair them to match the casts below; for
     * example, a GdtSplashLoader goes with kind 9, and a SplashAdapter goes with a kind that
     * reaches the splash defaults.
     */
    public AdEventDispatcher(Object target, int targetKind) {
        this.targetKind = targetKind;
        this.target = target;
    }

    /**
     * Builds its own target from the kind alone. Kind 17 gets an empty deque that recycle fills,
     * kind 19 keeps target null, and every other value gets an empty HashMap.
     */
    public AdEventDispatcher(int targetKind) {
        this.targetKind = targetKind;

        switch (targetKind) {
            case 17: {
                // touches the table so its class is initialised before the pool is created
                char[] chars = CharTable.CHARS;
                // Starts empty and grows only as recycle offers parsers back into it.
                target = new ArrayDeque<>(0);
                return;
            }

            case 19:
                return;

            default:
                target = new HashMap<>();
                return;
        }
    }

    // immutable copy of another instance's map
    public AdEventDispatcher(AdEventDispatcher source) {
        // Kind 16 marks a read-only copy of a map. No switch in this class has a branch for 16, so
        // only methods with no switch, or with a default that does not cast, can reach it.
        targetKind = 16;
        // The source map is copied first and then wrapped, so later changes to the source instance
        // do not show through. A source built with kind 17 holds a deque and fails the cast. A
        // source built with kind 19 holds null, and the copy constructor throws
        // NullPointerException.
        target = Collections.unmodifiableMap(new HashMap<>((HashMap) source.target));
    }

    public AdEventDispatcher(ViewGroup group) {
        // Kind 22 keeps the group's ViewGroupOverlay as target. getOverlay creates that overlay on
        // its first call and returns the same one afterwards.
        targetKind = 22;
        target = group.getOverlay();
    }

    // clears the parser and returns it to the pool
    public synchronized void recycle(PooledParser value) {
        // Both references are dropped before the parser is pooled, so a parked parser does not
        // keep its last input or state reachable, and the next borrower starts from nulls. The
        // method is synchronized on this dispatcher because ArrayDeque has no locking of its own.
        // target must be the deque that the kind-17 constructor made.
        value.source = null;
        value.state = null;
        ((ArrayDeque) target).offer(value);
    }


    // FAB
    @Override
    public boolean a() {
        // Returns the button's k field as is. Every ShadowViewDelegate method here casts target to
        // FloatingActionButton, whatever targetKind is.
        return ((FloatingActionButton) target).k;
    }

    /**
     * Returns the gravity of the TextView target. This method and the three getters after it serve
     * ITextViewAttribute, so an instance used that way must wrap a TextView.
     */
    @Override
    public int b() {
        return ((TextView) target).getGravity();
    }

    @Override
    public int getLayoutDirection() {
        return ((TextView) target).getLayoutDirection();
    }

    @Override
    public int getPaddingLeft() {
        return ((TextView) target).getPaddingLeft();
    }

    @Override
    public int getPaddingRight() {
        return ((TextView) target).getPaddingRight();
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // A null drawable is ignored and is never handed to FloatingActionButton.c.
        if (drawable != null) FloatingActionButton.c((FloatingActionButton) target, drawable);
    }

    @Override
    public void setShadowPadding(int left, int top, int right, int bottom) {
        FloatingActionButton fab = (FloatingActionButton) this.target;
        // The raw shadow padding is stored in the button's l first. Each side of the real padding
        // then adds the same i on top; with left 4 and i 6, for example, the left padding becomes
        // 10 while l keeps 4.
        fab.l.set(left, top, right, bottom);
        int i = fab.i;
        fab.setPadding(
                left + i, top + i, right + i, bottom + i
        );
    }

    @Override
    public void b(View view) {}

    @Override
    public void b(int value) {
        // The int argument is not read. target must be a TTNativePageActivity, and the choice
        // between the two paths depends only on the activity's intent and the static reference Q.
        TTNativePageActivity activity = (TTNativePageActivity) target;
        Intent intent = activity.getIntent();
        // If the activity has no intent, nothing happens, and the activity is not finished either.
        if (intent != null) {
            Reference reference;
            // Taken only when is_replace_dialog is true and the static weak reference still holds
            // its object. That object then gets two b calls and no new page is started.
            if (intent.getBooleanExtra("is_replace_dialog", false) && (reference = TTNativePageActivity.Q) != null
                    && reference.get() != null) {
                ((ao) TTNativePageActivity.Q.get()).b(false);
                ((ao) TTNativePageActivity.Q.get()).b(tp.i(activity.dk_2), false);
                // Clearing the static field sends later calls to the page-starting branch, even
                // when their intents ask for replacement.
                TTNativePageActivity.Q = null;
            } else {
                Intent pageIntent;
                // The video web page is chosen only when both checks on dk_2 pass; in every other
                // case the plain web page activity opens.
                if (com.byazt.fd.e.u(activity.dk_2) && tp.uc(activity.dk_2)) {
                    pageIntent = new Intent(activity, TTVideoWebPageActivity.class);
                } else {
                    pageIntent = new Intent(activity, TTWebPageActivity.class);
                }
                // Copies all extras of the current intent, so the new page receives the same
                // arguments the native page was opened with.
                pageIntent.putExtras(intent);
                // Any Throwable from starting the page is logged under the TTNativePageActivity
                // tag and swallowed, so the finish below still runs.
                try {
                    com.byazt.wn.g_2.b(activity.x_3, pageIntent, null);
                } catch (Throwable e) {
                    com.byazt.wn.m_2.g("TTNativePageActivity", e);
                }
            }
            // The activity finishes on both paths once it has an intent, so the native page never
            // stays under the page it hands over to.
            activity.finish();
        }
    }

    @Override
    public void onADClick() {
        // Only the reward loader (kind 8) has its own branch. Every other kind is treated as a
        // RewardVideoAdapter, so a click on an instance of another type fails at the cast.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;
                if (adn.adBridge != null) {
                    SparseArray map = new SparseArray();
                    // Click code 8115 is passed together with the keys -99999987 and -99999985,
                    // the same two keys that the adapter branches fill directly with put. Nothing
                    // is sent while adBridge is null.
                    d_2.o(8115, map, -99999987, -99999985, Void.class);
                    adn.adBridge.apply(map);
                }
                break;
            }

            default: {
                AdLogger.log("adn onADClick");

                // rewardAd is read from the adapter at click time. Until it and its listener are
                // set, the click is only logged and then dropped.
                RewardAdWrapper ad = ((RewardVideoAdapter) target).rewardAd;
                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60004, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADExpose() {
        // No kind reacts to this callback.
        switch (targetKind) {

            default: {
                break;
            }
        }
    }

    @Override
    public void onADReceive() {
        // Kind 5 (banner), kind 7 (interstitial loader) and kind 24 (full-screen interstitial
        // adapter) each have their own branch. Every other kind falls to the plain
        // InterstitialAdapter default.
        switch (targetKind) {

            case 5: {
                GdtBannerAd adn = (GdtBannerAd) target;
                // callbackHandled lets the first of onADReceive or onNoAD win for a banner. A
                // later call of either is ignored, so the loader hears exactly one outcome per
                // banner.
                if (!adn.callbackHandled) {
                    adn.callbackHandled = true;

                    // ecpm
                    if (adn.bannerView != null) {
                        // Under client bidding, the price comes from getECPM with non-positive
                        // values clamped, so -1 becomes 0.0 and 350 stays 350.0. Under
                        // multi-bidding only the ECPM level is stored, and in other modes no price
                        // is set.
                        if (adn.owner.loader.isClientBidding()) {
                            int ecpm = adn.bannerView.getECPM();
                            double cpm = ecpm > 0 ? ecpm : 0d;
                            adn.setCpm(cpm);
                        } else if (adn.owner.loader.isMultiBidding()) {
                            adn.setCpmLevel(adn.bannerView.getECPMLevel());
                        }
                    }
                    // Success is reported even when bannerView is null; in that case no price or
                    // level has been set.
                    adn.owner.loader.notifyAdSuccess(adn, adn.mGMAd);
                }
                break;
            }

            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADReceive");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;

                // ecpm
                if (adn.loader.isClientBidding()) {
                    // Only exactly -1 is mapped to 0.0 here; for example, 800 is kept as 800.0.
                    // The raw value is logged again after being set.
                    adn.setCpm(adn.interstitialAd.getECPM() != -1 ? adn.interstitialAd.getECPM() : 0.0);
                    MediationApiLog.i("TMe", "GdtInterstitialLoader GDT_clientBidding 插屏 返回的 cpm价格：" + adn.interstitialAd.getECPM());
                } else if (adn.loader.isMultiBidding()) {
                    adn.setLevelTag(adn.interstitialAd.getECPMLevel());
                    MediationApiLog.i("TMe", "GdtInterstitialLoader GDT_多阶底价 插屏 返回的价格标签：" + adn.interstitialAd.getECPMLevel());
                }

                // Ad pattern type 2 gives image mode 5, and any other pattern type gives 3.
                adn.setImageMode(
                        adn.interstitialAd.getAdPatternType() == 2 ? 5 : 3
                );
                // Success is sent last, so the loader already sees the price or level and the
                // image mode when it is notified.
                adn.loader.notifyAdSuccess(adn, adn.mGMAd);
                break;
            }

            case 24: {
                AdLogger.log("adn onADReceive");
                FullScreenInterstitialAdapter ad = (FullScreenInterstitialAdapter) target;

                if (ad.callback != null) {
                    // This branch never creates the wrapper itself, unlike the default branch, so
                    // the value placed under 50005 is whatever ad.interstitialAd holds after
                    // prepareAd has run.
                    ad.prepareAd();
                    SparseArray bundle = new SparseArray();
                    // Receipt is marked with 60008 under -99999987. Elsewhere in this class, a
                    // completed load uses 60000 and a failed one uses 60001 under the same key.
                    bundle.put(-99999987, 60008);
                    bundle.put(-99999985, null);
                    bundle.put(50005, ad.interstitialAd);
                    ad.callback.apply(bundle);
                }
                break;
            }

            default: {
                AdLogger.log("adn onADReceive");
                InterstitialAdapter ad = (InterstitialAdapter) target;

                if (ad.callback != null) {
                    // The wrapper is created only on the first receive and reused after that. The
                    // exposure, click, open, close and left-application callbacks of the default
                    // kind read ad.interstitialAd, so they are dropped until this has run.
                    if (ad.interstitialAd == null) {
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper(1);
                        wrapper.ad = ad.unifiedAd;
                        ad.interstitialAd = wrapper;
                    }

                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60008);
                    bundle.put(-99999985, null);
                    bundle.put(50005, ad.interstitialAd);
                    // Without a callback the receipt is only logged, and no wrapper is made
                    // either.
                    ad.callback.apply(bundle);
                }

                break;
            }
        }
    }

    @Override
    public void onADPresent() {
        switch (targetKind) {

            default: {
                break;
            }
        }
    }

    @Override
    public void onError(AdError adError) {
        // Only the reward loader (kind 8) has a branch; every other kind is handled as a
        // RewardVideoAdapter.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;
                if (adError != null) {
                    adn.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());

                } else {
                    // A null error still fails the load, with code 80001 and a fixed message, so
                    // the loader is never left waiting.
                    adn.loader.notifyAdFailed(80001, "error is null");
                }
                break;
            }

            default: {
                AdLogger.log("adnOnError adError = " + adError);
                RewardVideoAdapter ad = (RewardVideoAdapter) target;

                // Without a callback the error is only logged.
                if (ad.callback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    // The SDK error is wrapped as given, even when it is null, and is sent under
                    // 50006 with the failure code 60001.
                    bundle.put(50006, new AdErrorWrapper(adError));
                    ad.callback.apply(bundle);
                }
            }

        }

    }

    @Override
    public void onNoAD(AdError error) {
        // Every branch reports a failed load, with one exception. For splash errors 4004 and 4005,
        // kind 9 sends an event to mGMAd instead of failing the load.
        switch (targetKind) {

            case 4: {
                GdtNativeLoader adn = (GdtNativeLoader) target;
                if (error != null) {
                    // The SDK's code and message are passed on unchanged; a null error becomes
                    // 80001 below.
                    adn.loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
                } else {
                    adn.loader.notifyAdFailed(80001, "error is null");
                }
                break;
            }

            case 5: {
                GdtBannerAd adn = (GdtBannerAd) target;
                // Shares the callbackHandled guard with onADReceive, so the loader sees either
                // this failure or the earlier success, never both.
                if (!adn.callbackHandled) {
                    adn.callbackHandled = true;
                    // A null error gives code -1 here, not the 80001 that the other loader
                    // branches use.
                    int errCode = error == null ? -1 : error.getErrorCode();
                    String errMsg = error == null ? "位置错误" : error.getErrorMsg();
                    adn.owner.loader.notifyAdFailed(errCode, errMsg);
                }
                break;
            }

            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onNoAD");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;

                if (error != null) {
                    adn.loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
                } else {
                    // A null error becomes 80001 with a fixed no-ad message.
                    adn.loader.notifyAdFailed(80001, "暂无广告");
                }
                break;
            }

            case 9: {
                GdtSplashLoader adn = (GdtSplashLoader) target;

                if (error != null) {
                    MediationApiLog.i("TMe", "GdtSplashLoader onNoAD err_code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg());

                    // codes 4004 and 4005 are passed to the ad bridge instead of failing the load
                    if (error.getErrorCode() == 4004
                        || error.getErrorCode() == 4005) {
                        SparseArray params = new SparseArray();
                        d_2.o(1017, params, -99999987, -99999985, Void.class);
                        // The SDK's own code and message travel under 8014 and 8015, next to event
                        // code 1017, so the receiver can tell 4004 from 4005.
                        params.put(8014, error.getErrorCode());
                        params.put(8015, error.getErrorMsg());
                        adn.mGMAd.apply(params);
                    } else {
                        // Any other code fails the load through the loader with the SDK's code and
                        // message.
                        adn.loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
                    }

                } else {
                    MediationApiLog.i("TMe", "GdtSplashLoader onNoAD ");
                    // A null error is logged and fails with 80001.
                    adn.loader.notifyAdFailed(80001, "暂无广告");
                }
                break;
            }

            case 23: {
                AdLogger.log("onNoAD adError = " + error);
                AdHandle ad = (AdHandle) target;

                // Without a listener the error is only logged.
                if (ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    bundle.put(50006, new AdErrorWrapper(error));
                    ad.listener.apply(bundle);
                }
                break;
            }

            case 24: {
                AdLogger.log("adnOnError adError = " + error);
                FullScreenInterstitialAdapter ad = (FullScreenInterstitialAdapter) target;

                // Without a callback the error is only logged.
                if (ad.callback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    bundle.put(50006, new AdErrorWrapper(error));
                    ad.callback.apply(bundle);
                }
                break;
            }

            case 25: {
                AdLogger.log("adnOnError adError = " + error);
                InterstitialAdapter ad = (InterstitialAdapter) target;

                // Without a callback the error is only logged.
                if (ad.callback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    bundle.put(50006, new AdErrorWrapper(error));
                    ad.callback.apply(bundle);
                }
                break;
            }

            case 27: {
                AdLogger.log("onNoAD adError = " + error);
                // Kind 27 hands the whole error, null or not, to NativeAdapter.notifyError and
                // sends no bundle of its own.
                NativeAdapter.notifyError((NativeAdapter) target, error);
                break;
            }

            default: {
                AdLogger.log("onNoAD adError = " + error);
                SplashAdapter ad = (SplashAdapter) target;

                // Every other kind is treated as a SplashAdapter; without a callback nothing is
                // sent beyond the log line.
                if (ad.callback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60001);
                    bundle.put(-99999985, null);
                    bundle.put(50006, new AdErrorWrapper(error));
                    ad.callback.apply(bundle);
                }
                break;
            }
        }

    }

    /**
     * Splash
     */
    @Override
    public void onADDismissed() {
        // Only the splash loader (kind 9) has a branch; every other kind is handled as a
        // SplashAdapter.
        switch (targetKind) {
            case 9: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADDismissed");
                GdtSplashLoader adn = (GdtSplashLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    // The dismissal goes to mGMAd with code 1011 and is skipped while mGMAd is
                    // null.
                    d_2.o(1011, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            default: {
                AdLogger.log("onADDismissed");
                // The handle is created in onADLoaded, so a dismissal that arrives before a load,
                // or after a load without a callback, is dropped.
                AdHandle splash = ((SplashAdapter) target).splashHandle;

                if (splash != null && splash.listener != null) {
                    SparseArray msgBundle = new SparseArray();
                    d_2.o(60013, msgBundle, -99999987, -99999985, Void.class);
                    splash.listener.apply(msgBundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADExposure() {
        // Loader kinds 5, 7 and 9 send code 1008 to mGMAd. Adapter kinds 24 and 25 and the splash
        // default send 60009 to the listener of their wrapper or handle.
        switch (targetKind) {
            case 5: {
                GdtBannerAd adn = (GdtBannerAd) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1008, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADExposure");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray params = new SparseArray();
                    d_2.o(1008, params, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(params);
                }
                break;
            }

            case 9: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADExposure");
                GdtSplashLoader adn = (GdtSplashLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1008, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 24: {
                AdLogger.log("onADExposure");
                // The wrapper is read, not the adapter, so an exposure that arrives before
                // prepareAd has filled interstitialAd is not forwarded.
                InterstitialAdWrapper ad = ((FullScreenInterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60009, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }

            case 25: {
                AdLogger.log("onADExposure");
                // This wrapper is created in onADReceive's default branch, so an exposure that
                // comes first is dropped.
                InterstitialAdWrapper ad = ((InterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60009, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }

            default: {
                AdLogger.log("onADExposure");
                // Any kind other than 5, 7, 9, 24 and 25 is treated as a SplashAdapter here.
                AdHandle ad = ((SplashAdapter) target).splashHandle;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60009, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADLoad() {
        // The reward loader (kind 8) reports its result to the loader, while every other kind is
        // treated as a RewardVideoAdapter.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;

                // A load that arrives without a rewardVideoAd object counts as a failure with code
                // 80001.
                if (adn.rewardVideoAd != null) {
                    // ecpm
                    if (adn.loader.isClientBidding()) {
                        // -1 from getECPM becomes 0.0; any other value, for example 1200, is kept
                        // as 1200.0.
                        double cpm = adn.rewardVideoAd.getECPM() != -1 ? adn.rewardVideoAd.getECPM() : 0.0;
                        adn.setCpm(cpm);

                    } else if (adn.loader.isMultiBidding()) {
                        adn.setLevelTag(adn.rewardVideoAd.getECPMLevel());

                    } else {
                        // Under server bidding, or with no bidding mode, no price is set before
                        // success is reported.
                        adn.loader.isServerBidding();
                    }
                    // adBridge is handed over with the loader; it is the same object that later
                    // show, click, reward and close events on kind 8 are sent to.
                    adn.loader.notifyAdSuccess(adn, adn.adBridge);

                } else {
                    adn.loader.notifyAdFailed(80001, "load成功但广告为空");
                }
                break;
            }

            default: {
                AdLogger.log("adn onADLoad");
                RewardVideoAdapter ad = (RewardVideoAdapter) target;

                if (ad.callback != null) {
                    // prepareAd runs first, so the bundle carries ad.rewardAd as it stands
                    // afterwards. Code 60000 marks the completed load.
                    ad.prepareAd();
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60000);
                    bundle.put(-99999985, null);
                    bundle.put(50005, ad.rewardAd);
                    ad.callback.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        switch (targetKind) {
            case 9: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADLoaded");
                // Both times are on the elapsedRealtime clock. For an expiry at 10500 with the
                // clock at 9000, 1500 ms remain and the ad is accepted; with 800 ms left it is
                // refused.
                long remainingMillis = expireTimestamp - SystemClock.elapsedRealtime();
                GdtSplashLoader adn = (GdtSplashLoader) target;

                // the ad is only accepted if it stays valid for more than one second
                if (adn.splashAd != null && remainingMillis > 1000L) {
                    if (adn.loader.isClientBidding()) {
                        // -1 from getECPM is mapped to 0.0, and the raw value is logged after it
                        // has been set.
                        adn.setCpm(adn.splashAd.getECPM() != -1 ? adn.splashAd.getECPM() : 0.0);
                        MediationApiLog.i("TMe", "GdtSplashLoader GDT_clientBidding splash 返回的 cpm价格：" + adn.splashAd.getECPM());
                    } else if (adn.loader.isMultiBidding()) {
                        adn.setLevelTag(adn.splashAd.getECPMLevel());
                        MediationApiLog.i("TMe", "GdtSplashLoader GDT_多阶底价 splash 返回的 价格标签：" + adn.splashAd.getECPMLevel());
                    }
                    adn.loader.notifyAdSuccess(adn, adn.mGMAd);
                } else {
                    // A missing splashAd and an expiry 1000 ms away or less both fail with 80001.
                    adn.loader.notifyAdFailed(80001, "暂无广告");
                }
                break;
            }

            default: {
                AdLogger.log("onADLoaded expireTimestamp = " + expireTimestamp);
                SplashAdapter splash = (SplashAdapter) target;

                if (splash.callback != null) {
                    // The handle is created on the first load and then reused. The dismissal,
                    // exposure and click callbacks read it, so they stay silent until this has
                    // run.
                    if (splash.splashHandle == null) {
                        SplashAD splashAd = splash.splashAd;
                        AdHandle handle = new AdHandle(1);
                        handle.ad = splashAd;
                        // owner points the handle back at its adapter.
                        handle.owner = splash;
                        splash.splashHandle = handle;
                    }

                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60000);
                    bundle.put(-99999985, null);
                    bundle.put(50005, splash.splashHandle);
                    // The raw expiry is passed on under 50012 without the one-second check that
                    // kind 9 applies.
                    bundle.put(50012, expireTimestamp);
                    splash.callback.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADLoaded(List list) {
        // Kind 4 picks a single ad for its loader, kind 23 wraps every item for a handle, and
        // every other kind wraps every item for a NativeAdapter.
        switch (targetKind) {
            case 4: {
                GdtNativeLoader adn = (GdtNativeLoader) target;

                // A null or empty list fails with 80001.
                if (list != null && list.size() > 0) {
                    // only the first non-null ad is delivered
                    Iterator iterator = list.iterator();
                    NativeUnifiedADData data;
                    // Leading null entries are skipped. For [null, A, B], A is delivered and B is
                    // never used. A list of nulls only returns from inside the loop without any
                    // notification.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        data = (NativeUnifiedADData) iterator.next();
                    } while (data == null);
                    // The chosen data is wrapped in a GdtNativeAd together with the loader's
                    // config and bridge before success is reported.
                    adn.loader.notifyAdSuccess(new GdtNativeAd(adn, data, adn.adConfig, adn.adBridge), adn.adBridge);
                    return;
                }
                adn.loader.notifyAdFailed(80001, "load list is empty");
                break;
            }

            case 23: {
                AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                AdHandle ad = (AdHandle) target;

                // A null list sends nothing at all, not even a failure. An empty list sends an
                // empty item list under 50015 with the success code 60000.
                if (ad.listener != null && list != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60000);
                    bundle.put(-99999985, null);
                    // Each SDK item gets its own wrapper, marked unregistered, with a listener
                    // bound to that wrapper. Null items are wrapped too, so the list size always
                    // matches the input.
                    ArrayList items = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        NativeDataWrapper wrapper = new NativeDataWrapper();
                        wrapper.registered = false;
                        wrapper.eventListener = new NativeDataListener(wrapper);
                        wrapper.adData = data;
                        items.add(wrapper);
                    }
                    bundle.put(50015, items);
                    ad.listener.apply(bundle);
                }
                break;
            }

            default: {
                AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdapter ad = (NativeAdapter) target;

                // Follows kind 23 but builds NativeDataItem objects with NativeItemListener and
                // sends them to the adapter's callback. The keys are put in another order, which
                // does not matter for a SparseArray.
                if (ad.callback != null && list != null) {
                    SparseArray bundle = new SparseArray();
                    ArrayList items = new ArrayList<>(list.size());
                    for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                        NativeDataItem item = new NativeDataItem();
                        item.registered = false;
                        item.eventListener = new NativeItemListener(item);
                        item.adData = data;
                        items.add(item);
                    }
                    bundle.put(50015, items);
                    bundle.put(-99999987, 60000);
                    bundle.put(-99999985, null);
                    ad.callback.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADShow() {
        // Kind 8 sends show code 8230 to adBridge. Every other kind sends 60002 to the listener of
        // the adapter's rewardAd, and only once that wrapper and its listener exist.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;

                if (adn.adBridge != null) {
                    SparseArray map = new SparseArray();
                    d_2.o(8230, map, -99999987, -99999985, Void.class);
                    adn.adBridge.apply(map);
                }
                break;
            }

            default: {
                AdLogger.log("adn onADShow");
                RewardAdWrapper ad = ((RewardVideoAdapter) target).rewardAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60002, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoComplete() {
        // Kind 8 sends 8118 to adBridge. Every other kind sends 60005 through the rewardAd wrapper
        // and drops the event while that wrapper or its listener is null.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;

                if (adn.adBridge != null) {
                    SparseArray map = new SparseArray();
                    d_2.o(8118, map, -99999987, -99999985, Void.class);
                    adn.adBridge.apply(map);
                }
                break;
            }

            default: {
                AdLogger.log("adn onVideoComplete");
                RewardAdWrapper ad = ((RewardVideoAdapter) target).rewardAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60005, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoCached() {
        // Kinds 7 and 25 ignore caching. Kind 8 reports it to the loader, while kind 24 and the
        // reward default run prepareAd and send 60003.
        switch (targetKind) {
            case 7:
                break;

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;
                // This call is made even when adBridge is null, with -1 and an empty string as the
                // code and message.
                adn.loader.notifyAdCache(adn.adBridge, -1, "");
                break;
            }

            case 24: {
                AdLogger.log("adn onVideoCached");
                FullScreenInterstitialAdapter ad = (FullScreenInterstitialAdapter) target;

                if (ad.callback != null) {
                    // Placed before the bundle is built, so the wrapper under 50005 is the one
                    // prepareAd leaves on the adapter.
                    ad.prepareAd();
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60003);
                    bundle.put(-99999985, null);
                    bundle.put(50005, ad.interstitialAd);
                    ad.callback.apply(bundle);
                }
                break;
            }

            case 25:
                break;

            default: {
                AdLogger.log("adn onVideoCached");
                RewardVideoAdapter ad = (RewardVideoAdapter) target;

                if (ad.callback != null) {
                    // Same order as kind 24: prepareAd first, then the reward wrapper is sent with
                    // code 60003.
                    ad.prepareAd();
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60003);
                    bundle.put(-99999985, null);
                    bundle.put(50005, ad.rewardAd);
                    ad.callback.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // Loader kinds 5 and 7 send 1016 to mGMAd, kind 24 ignores the event, and every other kind
        // sends 60012 through the InterstitialAdapter's wrapper.
        switch (targetKind) {

            case 5: {
                GdtBannerAd adn = (GdtBannerAd) target;
                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1016, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADLeftApplication");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1016, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 24:
                break;

            default: {
                AdLogger.log("onADLeftApplication");
                InterstitialAdWrapper ad = ((InterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60012, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onADClosed() {
        // Loader kinds 5 and 7 send 1014 to mGMAd. Kind 24 and the default both send 60006, the
        // same code the reward adapter's onADClose uses, to the listener of their interstitial
        // wrapper.
        switch (targetKind) {
            case 5: {
                GdtBannerAd adn = (GdtBannerAd) target;
                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1014, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADClosed");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1014, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 24: {
                AdLogger.log("onADClose");
                InterstitialAdWrapper ad = ((FullScreenInterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60006, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }


            default: {
                AdLogger.log("onADClose");
                InterstitialAdWrapper ad = ((InterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60006, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }

                break;
            }
        }
    }

    @Override
    public void onADOpened() {
        // Kind 7 sends 1015 to mGMAd, kind 24 ignores the event, and every other kind sends 60011
        // through the InterstitialAdapter's wrapper once it exists.
        switch (targetKind) {
            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADOpened");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;
                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1015, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 24:
                break;

            default: {
                AdLogger.log("onADOpened");
                InterstitialAdWrapper ad = ((InterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60011, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onRenderFail() {
        // No kind reacts to render results; this method and onRenderSuccess are both empty
        // switches.
        switch (targetKind) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (targetKind) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView adView) {
        // No kind reacts to this callback.
        switch (targetKind) {
            default: {
                break;
            }
        }
    }


    /**
     * NativeExpressMediaListener
     */
    @Override
    public void onVideoInit(NativeExpressADView adView) {
        // The express media callbacks for init, loading and ready are received for every kind but
        // acted on by none.
        switch (targetKind) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        switch (targetKind) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        switch (targetKind) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
        // Express kinds 2 and 3 forward the start to their ad object; every other kind ignores it.
        switch (targetKind) {
            case 2:
                ((GdtExpressAd) target).notifyOnVideoStart();
                break;
            case 3:
                ((GdtExpressFeedAd) target).notifyOnVideoStart();
                break;
            default: {
                break;
            }
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
        // Same split as onVideoStart: only kinds 2 and 3 forward the pause.
        switch (targetKind) {
            case 2:
                ((GdtExpressAd) target).notifyOnVideoPause();
                break;
            case 3:
                ((GdtExpressFeedAd) target).notifyOnVideoPause();
                break;
            default: {
                break;
            }
        }
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        // Kinds 2 and 3 notify their ad object, and every other kind is treated as an
        // ExpressAdapter that sends 60005 to its callback.
        switch (targetKind) {
            case 2:
                ((GdtExpressAd) target).notifyOnVideoComplete();
                break;
            case 3:
                ((GdtExpressFeedAd) target).notifyOnVideoComplete();
                break;

            default: {
                AdLogger.log("onVideoComplete nativeExpressADView = " + adView);
                ExpressAdapter ad = (ExpressAdapter) target;

                if (ad.callback != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60005, bundle, -99999987, -99999985, Void.class);
                    ad.callback.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoError(NativeExpressADView adView, AdError error) {
        switch (targetKind) {
            case 2:
                // A null error still reaches the ad, as code 80004 with a fixed message, so the ad
                // always gets a code. Kind 3 below does the same.
                if (error != null)
                    ((GdtExpressAd) target).notifyOnVideoError(
                            error.getErrorCode(), error.getErrorMsg()
                    );
                else
                    ((GdtExpressAd) target).notifyOnVideoError(
                            80004, "aderror is null"
                    );
                break;
            case 3:
                if (error != null)
                    ((GdtExpressFeedAd) target).notifyOnVideoError(
                            error.getErrorCode(), error.getErrorMsg()
                    );
                else
                    ((GdtExpressFeedAd) target).notifyOnVideoError(
                            80004, "aderror is null"
                    );
                break;

            default: {
                AdLogger.log("onVideoError nativeExpressADView = " + adView + " adError = " + error);
                ExpressAdapter ad = (ExpressAdapter) target;

                // Without a callback the error is only logged.
                if (ad.callback != null) {
                    SparseArray bundle = new SparseArray();
                    bundle.put(-99999987, 60010);
                    // This bundle stores Void.class under -99999985, where the other adapter
                    // bundles put null.
                    bundle.put(-99999985, Void.class);
                    bundle.put(50006, new AdErrorWrapper(error));
                    ad.callback.apply(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
        // Neither opening nor closing the video page triggers anything for any kind.
        switch (targetKind) {
            default: {
                break;
            }
        }
    }


    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
        switch (targetKind) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onReward(Map map) {

        // Kind 8 builds its own reward bundle for adBridge; every other kind passes the SDK map
        // through the RewardVideoAdapter's wrapper.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;

                if (adn.adBridge != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(8231, bundle, -99999987, -99999985, Void.class);
                    // 8017 is always TRUE. Amount and name come from the loader's rewardSettings,
                    // not from the SDK map, and that map is attached whole under 8020.
                    bundle.put(8017, Boolean.TRUE);
                    bundle.put(8018, adn.rewardSettings.getRewardAmount());
                    bundle.put(8019, adn.rewardSettings.getRewardName());
                    bundle.put(8020, map);
                    adn.adBridge.apply(bundle);
                }
                break;
            }

            default: {
                d_2.x("adn onReward map = ", map);
                RewardAdWrapper ad = ((RewardVideoAdapter) target).rewardAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60007, bundle, -99999987, -99999985, Void.class);
                    // The SDK's reward map goes out unchanged under 50010 with code 60007, and
                    // nothing is sent until rewardAd and its listener exist.
                    bundle.put(50010, map);
                    ad.listener.apply(bundle);
                }

                break;

            }
        }

    }

    @Override
    public void onButtonClick(int button) {
        // Casts target to GdtInitHelper whatever targetKind is. The pressed button number is sent
        // under 8095 with code 8212, and nothing is sent without a config or an init callback.
        GdtInitHelper helper = (GdtInitHelper) target;
        MediationInitConfig config = helper.initConfig;
        if (config != null && config.getInitCallback() != null) {
            SparseArray<Object> bundle = new SparseArray<>();
            d_2.o(8212, bundle, -99999987, -99999985, Void.class);
            bundle.put(8095, button);
            helper.initConfig.getInitCallback().apply(bundle);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        // Kinds 10, 12 and 14 leave the insets unconsumed and reach the final return. Kind 11 and
        // the scrim default consume the system window insets themselves.
        switch (targetKind) {

            case 10: {
                AppBarLayout layout = ((AppBarLayout) target);
                WindowInsetsCompat fitInsets = null;
                // Insets are kept only while the layout fits system windows; otherwise null is
                // stored, so switching fitsSystemWindows off also counts as a change.
                if (ViewCompat.getFitsSystemWindows(layout)) {
                    fitInsets = insets;
                }

                // If our top inset has changed, we need to set our padding and force a measure pass
                if (!ObjectsCompat.equals(layout.g, fitInsets)) {
                    layout.g = fitInsets;

                    // Drawing stays off unless layout.v is non-null and getTopInset returns more
                    // than 0.
                    layout.setWillNotDraw(!(layout.v != null && layout.getTopInset() > 0));

                    layout.requestLayout();
                }

                break;
            }


            case 11: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) target;

                WindowInsetsCompat fitInsets = null;
                if (ViewCompat.getFitsSystemWindows(layout)) {
                    fitInsets = insets;
                }

                // If our top inset has changed, we need to set our padding and force a measure pass
                if (!ObjectsCompat.equals(layout.A, fitInsets)) {
                    // Storing and relayout happen only on a real change, so repeated equal insets
                    // cause no extra layout passes.
                    layout.A = fitInsets;
                    layout.requestLayout();
                }

                // The insets are consumed even when fitsSystemWindows is off and nothing was
                // stored.
                return insets.consumeSystemWindowInsets();
            }

            case 12: {
                InsetSheetDialog dialog = (InsetSheetDialog) target;
                SheetInsetCallback previous = dialog.insetCallback;

                // The old callback is removed before a new one is made, so repeated inset passes
                // leave at most one SheetInsetCallback in the behaviour's X list.
                if (previous != null)
                    dialog.behavior.X.remove(previous);

                // Null insets remove the old callback and add no replacement.
                if (insets != null) {
                    dialog.insetCallback = new SheetInsetCallback(
                            dialog.sheetContainer, insets);
                    // The new callback is built from the sheet container and these insets, and
                    // applies itself to the dialog window before it is registered.
                    dialog.insetCallback.applyToWindow(dialog.getWindow());

                    ArrayList callbacks = dialog.behavior.X;
                    // The contains check keeps the same callback from being added twice.
                    if (!callbacks.contains(dialog.insetCallback)) { callbacks.add(dialog.insetCallback);}
                }

                break;
            }

            case 14: {
                ((QMUINotchConsumeLayout) target).a();
                break;
            }

            default: {
                ScrimInsetsFrameLayout layout = ((ScrimInsetsFrameLayout) target);

                // The rect is allocated on the first inset pass and reused on later ones.
                if (layout.b_4 == null) {
                    layout.b_4 = new Rect();
                }

                // Stores the four system window insets, for example 0, 63, 0 and 126 for a bar at
                // the top and at the bottom.
                layout.b_4.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                layout.e(insets);
                // The layout draws only when there are system window insets and layout.a is set.
                layout.setWillNotDraw(!insets.hasSystemWindowInsets() || layout.a == null);
                // Redraw is posted for the next animation frame, not run at once.
                ViewCompat.postInvalidateOnAnimation(layout);
                return insets.consumeSystemWindowInsets();
            }
        }

        return insets;
    }

    @Override
    public void t0(View view, Insets insets) {
        // When the view does not fit system windows, null is stored and the insets are ignored.
        Insets fitInsets = ViewCompat.getFitsSystemWindows(view) ? insets : null;
        QMUICollapsingTopBarLayout layout = (QMUICollapsingTopBarLayout) target;
        if (!Objects.equals(layout.w, fitInsets)) {
            layout.w = fitInsets;
            layout.requestLayout();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Only kind 9 reacts, by logging; the countdown value is not used.
        switch (targetKind) {

            case 9:
                MediationApiLog.i("TMe", "GdtSplashLoader onADTick");
                break;

            default: {
                break;
            }
        }
    }

    @Override
    public void onADClicked() {

        // Loader kinds 5, 7 and 9 send 1009 to mGMAd. Kinds 24 and 25 and the splash default send
        // 60004, the same code a reward click uses, to their wrapper or handle listener.
        switch (targetKind) {
            case 5: {
                GdtBannerAd adn = (GdtBannerAd) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1009, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 7: {
                MediationApiLog.i("TMe", "GdtInterstitialLoader onADClicked");
                GdtInterstitialLoader adn = (GdtInterstitialLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray params = new SparseArray();
                    d_2.o(1009, params, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(params);
                }
                break;
            }

            case 9: {
                MediationApiLog.i("TMe", "GdtSplashLoader onADClicked");
                GdtSplashLoader adn = (GdtSplashLoader) target;

                if (adn.mGMAd != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(1009, bundle, -99999987, -99999985, Void.class);
                    adn.mGMAd.apply(bundle);
                }
                break;
            }

            case 24: {
                AdLogger.log("onADClicked");
                // As with exposure, a click that arrives before prepareAd has filled
                // interstitialAd is dropped.
                InterstitialAdWrapper ad = ((FullScreenInterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60004, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }

                break;
            }

            case 25: {
                AdLogger.log("onADClicked");
                InterstitialAdWrapper ad = ((InterstitialAdapter) target).interstitialAd;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60004, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }

                break;
            }

            default: {
                AdLogger.log("onADClicked");
                // Any kind other than 5, 7, 9, 24 and 25 is treated as a SplashAdapter, and its
                // click is lost until onADLoaded has created the handle.
                AdHandle ad = ((SplashAdapter) target).splashHandle;

                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60004, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }

                break;
            }

        }
    }

    @Override
    public void onADClose() {
        // This is the reward close. Kind 8 sends 8116 to adBridge, and every other kind sends
        // 60006 through the RewardVideoAdapter's rewardAd.
        switch (targetKind) {

            case 8: {
                GdtRewardLoader adn = (GdtRewardLoader) target;
                if (adn.adBridge != null) {
                    SparseArray map = new SparseArray();
                    d_2.o(8116, map, -99999987, -99999985, Void.class);

                    adn.adBridge.apply(map);
                }
                break;
            }

            default: {
                AdLogger.log("adn onADClose");
                RewardAdWrapper ad = ((RewardVideoAdapter) target).rewardAd;
                if (ad != null && ad.listener != null) {
                    SparseArray bundle = new SparseArray();
                    d_2.o(60006, bundle, -99999987, -99999985, Void.class);
                    ad.listener.apply(bundle);
                }
                break;
            }
        }

    }

    @Override
    public String toString() {
        // Kind 18 appends target under fragment; the cast fails if target is not of that type.
        // Every other kind gives the plain Object string.
        switch (targetKind) {
            case 18:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.i_2) target + "}";
            default:
                return super.toString();
        }
    }
}
