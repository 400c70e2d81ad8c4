/*
 * Stand-in for the GDT adapter's native ad: one SDK item with its loader, config and bridge.
 */
package gdtadapter;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class GdtNativeAd extends GdtAd {
    public final GdtNativeLoader nativeLoader;
    public final NativeUnifiedADData data;
    public final Object adConfig;

    public GdtNativeAd(GdtNativeLoader nativeLoader, NativeUnifiedADData data, Object adConfig,
                       Function<SparseArray, Object> adBridge) {
        this.nativeLoader = nativeLoader;
        this.data = data;
        this.adConfig = adConfig;
        this.mGMAd = adBridge;
    }
}
