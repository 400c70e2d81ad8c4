/*
 * Stand-in for the GDT custom adapter's full-screen interstitial adapter: prepareAd wraps its SDK ad once.
 */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class FullScreenInterstitialAdapter {
    public Function<SparseArray, Object> callback;
    public UnifiedInterstitialAD unifiedAd;
    public InterstitialAdWrapper interstitialAd;

    public void prepareAd() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAdWrapper(2);
            interstitialAd.ad = unifiedAd;
        }
    }
}
