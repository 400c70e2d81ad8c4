/*
 * Stand-in for the GDT custom adapter's interstitial wrapper: its kind, ad and event listener.
 */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdWrapper {
    public final int kind;
    public UnifiedInterstitialAD ad;
    public Function<SparseArray, Object> listener;

    public InterstitialAdWrapper(int kind) {
        this.kind = kind;
    }
}
