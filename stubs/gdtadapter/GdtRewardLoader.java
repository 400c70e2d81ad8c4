/*
 * Stand-in for the GDT adapter's reward loader: its ad, its bridge and the reward it grants.
 */
package gdtadapter;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class GdtRewardLoader extends GdtAd {
    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray, Object> adBridge;
    public RewardSettings rewardSettings;

    public static class RewardSettings {
        private final int rewardAmount;
        private final String rewardName;

        public RewardSettings(int rewardAmount, String rewardName) {
            this.rewardAmount = rewardAmount;
            this.rewardName = rewardName;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardName() {
            return rewardName;
        }
    }
}
