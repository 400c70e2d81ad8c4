/*
 * Stand-in for the GDT custom adapter's reward adapter: prepareAd makes its wrapper once.
 */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoAdapter {
    public Function<SparseArray, Object> callback;
    public RewardAdWrapper rewardAd;

    public void prepareAd() {
        if (rewardAd == null) {
            rewardAd = new RewardAdWrapper();
        }
    }
}
