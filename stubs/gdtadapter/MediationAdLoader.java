/*
 * Stand-in for the mediation SDK's ad loader that the GDT adapters report to: its bidding mode
 * and the outcome of one load, which it hands to onResult.
 */
package gdtadapter;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Keeps one load's outcome: success stores the ad and bridge, failure the code and message, and
 * both then run onResult, while notifyAdCache only sets cached.
 */
public class MediationAdLoader {
    public static final int CLIENT_BIDDING = 1;
    public static final int MULTI_BIDDING = 2;
    public static final int SERVER_BIDDING = 3;

    private final int biddingType;
    private final Runnable onResult;
    public Object ad;
    public Function<SparseArray, Object> bridge;
    public Integer errorCode;
    public String errorMsg;
    public boolean cached;

    public MediationAdLoader(int biddingType, Runnable onResult) {
        this.biddingType = biddingType;
        this.onResult = onResult;
    }

    public boolean isClientBidding() {
        return biddingType == CLIENT_BIDDING;
    }

    public boolean isMultiBidding() {
        return biddingType == MULTI_BIDDING;
    }

    public boolean isServerBidding() {
        return biddingType == SERVER_BIDDING;
    }

    public void notifyAdSuccess(Object ad, Function<SparseArray, Object> bridge) {
        this.ad = ad;
        this.bridge = bridge;
        onResult.run();
    }

    public void notifyAdFailed(int code, String message) {
        errorCode = code;
        errorMsg = message;
        onResult.run();
    }

    public void notifyAdCache(Function<SparseArray, Object> bridge, int code, String message) {
        cached = true;
    }
}
