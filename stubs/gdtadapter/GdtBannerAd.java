/*
 * Stand-in for the GDT adapter's banner ad: its view, its owner (whose loader hears the outcome)
 * and whether that outcome was already sent.
 */
package gdtadapter;

import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAd extends GdtAd {
    public final GdtAd owner;
    public UnifiedBannerView bannerView;
    public boolean callbackHandled;

    public GdtBannerAd(GdtAd owner) {
        this.owner = owner;
    }

    public void setCpmLevel(String level) {
        setLevelTag(level);
    }
}
