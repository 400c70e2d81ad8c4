/*
 * Stand-in for the GDT adapter's native loader: its config and bridge.
 */
package gdtadapter;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtNativeLoader extends GdtAd {
    public Object adConfig;
    public Function<SparseArray, Object> adBridge;
}
