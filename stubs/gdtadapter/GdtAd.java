/*
 * Stand-in for the mediation SDK's adapter ad: the price, price level and image mode that the GDT
 * callbacks set on it, and the bridge its later events go to (mGMAd).
 */
package gdtadapter;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtAd {
    public MediationAdLoader loader;
    public Function<SparseArray, Object> mGMAd;
    public Double cpm;
    public String levelTag;
    public int imageMode;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }
}
