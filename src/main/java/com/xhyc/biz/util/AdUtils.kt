/*
 * Requests a banner into a container. The GDT banner reports to AdEventDispatcher as loader kind
 * 5; the banner is shown only when its loader hears of a success, so with no fill the container
 * stays empty.
 */
package com.xhyc.biz.util

import android.content.Context
import android.view.ViewGroup
import app.ad.listener.AdEventDispatcher
import com.qq.e.ads.banner2.UnifiedBannerView
import com.xhyc.common.utils.MyLog
import gdtadapter.GdtAd
import gdtadapter.GdtBannerAd
import gdtadapter.MediationAdLoader

object AdUtils {
    private const val BANNER_POS_ID = "xh_mine_banner"
    private const val BANNER_KIND = 5

    @JvmStatic
    fun loadAd(container: ViewGroup, context: Context) {
        val owner = GdtAd()
        val banner = GdtBannerAd(owner)
        owner.loader = MediationAdLoader(MediationAdLoader.CLIENT_BIDDING) {
            val loader = owner.loader
            container.removeAllViews()
            if (loader.ad != null) {
                container.addView(banner.bannerView)
            } else {
                MyLog.error("banner failed: ${loader.errorCode} ${loader.errorMsg}")
            }
        }
        val bannerView = UnifiedBannerView(context, BANNER_POS_ID, AdEventDispatcher(banner, BANNER_KIND))
        banner.bannerView = bannerView
        bannerView.loadAD()
    }
}
