/*
 * Stand-in for the GDT custom adapter's interstitial adapter: its callback, SDK ad and wrapper.
 */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdapter {
    public Function<SparseArray, Object> callback;
    public UnifiedInterstitialAD unifiedAd;
    public InterstitialAdWrapper interstitialAd;
}
