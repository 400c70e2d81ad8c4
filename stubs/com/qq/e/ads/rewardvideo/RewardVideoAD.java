/*
 * Stand-in for the GDT (Tencent) ad SDK's reward video ad: the price it reports.
 */
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    private final int ecpm;
    private final String ecpmLevel;

    public RewardVideoAD(int ecpm, String ecpmLevel) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
