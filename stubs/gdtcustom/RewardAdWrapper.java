/*
 * Stand-in for the GDT custom adapter's reward wrapper: its event listener.
 */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdWrapper {
    public Function<SparseArray, Object> listener;
}
