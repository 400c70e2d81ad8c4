/*
 * Stand-in for the GDT adapter's splash loader.
 */
package gdtadapter;

import com.qq.e.ads.splash.SplashAD;

public class GdtSplashLoader extends GdtAd {
    public SplashAD splashAd;
}
