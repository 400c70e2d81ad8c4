/*
 * Stand-in for the GDT custom adapter's native data listener: bound to the item it serves.
 */
package gdtcustom;

public class NativeDataListener {
    public final NativeDataWrapper item;

    public NativeDataListener(NativeDataWrapper item) {
        this.item = item;
    }
}
