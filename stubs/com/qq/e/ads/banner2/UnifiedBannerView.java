/*
 * Stand-in for the GDT (Tencent) ad SDK's banner view. The ad service is not rebuilt: every load
 * answers "no fill" to its listener, so no price is ever known.
 */
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    /** The SDK's code for a request that got no ad. */
    public static final int NO_FILL = 5004;

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(NO_FILL, "no fill"));
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
