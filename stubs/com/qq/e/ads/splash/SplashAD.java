/*
 * Stand-in for the GDT (Tencent) ad SDK's splash ad: the price it reports.
 */
package com.qq.e.ads.splash;

public class SplashAD {
    private final int ecpm;
    private final String ecpmLevel;

    public SplashAD(int ecpm, String ecpmLevel) {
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
