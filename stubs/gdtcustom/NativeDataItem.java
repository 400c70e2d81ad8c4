/*
 * Stand-in for the GDT custom adapter's native data item: one SDK item, its listener and whether it is
 * registered to a view.
 */
package gdtcustom;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeDataItem {
    public boolean registered;
    public NativeItemListener eventListener;
    public NativeUnifiedADData adData;
}
