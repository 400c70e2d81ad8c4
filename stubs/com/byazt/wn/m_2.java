/*
 * Stand-in for the Pangle SDK's log: writes errors to Logcat.
 */
package com.byazt.wn;

import android.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static void g(String tag, Throwable error) {
        Log.e(tag, "error", error);
    }
}
