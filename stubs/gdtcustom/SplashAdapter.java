/*
 * Stand-in for the GDT custom adapter's splash adapter: its callback, SDK ad and handle.
 */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

public class SplashAdapter {
    public Function<SparseArray, Object> callback;
    public SplashAD splashAd;
    public AdHandle splashHandle;
}
