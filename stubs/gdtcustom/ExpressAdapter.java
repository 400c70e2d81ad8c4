/*
 * Stand-in for the GDT custom adapter's express adapter: its callback.
 */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressAdapter {
    public Function<SparseArray, Object> callback;
}
