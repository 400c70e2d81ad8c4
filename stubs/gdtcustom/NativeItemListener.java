/*
 * Stand-in for the GDT custom adapter's native item listener: bound to the item it serves.
 */
package gdtcustom;

public class NativeItemListener {
    public final NativeDataItem item;

    public NativeItemListener(NativeDataItem item) {
        this.item = item;
    }
}
