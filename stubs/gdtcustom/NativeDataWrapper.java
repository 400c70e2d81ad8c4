/*
 * Stand-in for the GDT custom adapter's native data wrapper: one SDK item, its listener and whether it is
 * registered to a view.
 */
package gdtcustom;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeDataWrapper {
    public boolean registered;
    public NativeDataListener eventListener;
    public NativeUnifiedADData adData;
}
