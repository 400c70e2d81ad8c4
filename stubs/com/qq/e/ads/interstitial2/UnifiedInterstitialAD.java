/*
 * Stand-in for the GDT (Tencent) ad SDK's interstitial ad: the price and pattern it reports.
 */
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    private final int ecpm;
    private final String ecpmLevel;
    private final int adPatternType;

    public UnifiedInterstitialAD(int ecpm, String ecpmLevel, int adPatternType) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
        this.adPatternType = adPatternType;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public int getAdPatternType() {
        return adPatternType;
    }
}
