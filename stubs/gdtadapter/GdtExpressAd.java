/*
 * Stand-in for the GDT adapter's express ad: keeps the last video event it was told of.
 */
package gdtadapter;

public class GdtExpressAd extends GdtAd {
    public String videoState;
    public int videoErrorCode;
    public String videoErrorMsg;

    public void notifyOnVideoStart() {
        videoState = "start";
    }

    public void notifyOnVideoPause() {
        videoState = "pause";
    }

    public void notifyOnVideoComplete() {
        videoState = "complete";
    }

    public void notifyOnVideoError(int code, String message) {
        videoState = "error";
        videoErrorCode = code;
        videoErrorMsg = message;
    }
}
