/*
 * Stand-in for the GDT custom adapter's ad handle: its kind, ad, owner and event listener.
 */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class AdHandle {
    public final int kind;
    public Object ad;
    public Object owner;
    public Function<SparseArray, Object> listener;

    public AdHandle(int kind) {
        this.kind = kind;
    }
}
