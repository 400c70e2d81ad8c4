/*
 * Stand-in for the GDT adapter's interstitial loader.
 */
package gdtadapter;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GdtInterstitialLoader extends GdtAd {
    public UnifiedInterstitialAD interstitialAd;
}
