/*
 * Stand-in for the ad adapters' logger: writes to Logcat.
 */
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.i("AdLogger", message);
    }
}
