/*
 * Stand-in for the GDT custom adapter's native adapter: a failed load goes to its callback.
 */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdapter {
    public Function<SparseArray, Object> callback;

    public static void notifyError(NativeAdapter adapter, AdError error) {
        if (adapter.callback != null) {
            SparseArray bundle = new SparseArray();
            bundle.put(-99999987, 60001);
            bundle.put(-99999985, null);
            bundle.put(50006, new AdErrorWrapper(error));
            adapter.callback.apply(bundle);
        }
    }
}
