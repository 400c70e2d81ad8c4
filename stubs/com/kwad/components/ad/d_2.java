/*
 * Stand-in for the Kuaishou ad SDK's bundle helper: puts an event code and its value type under
 * the two given keys, and logs.
 */
package com.kwad.components.ad;

import android.util.Log;
import android.util.SparseArray;

public final class d_2 {
    private d_2() {
    }

    public static void o(int code, SparseArray map, int codeKey, int typeKey, Class type) {
        map.put(codeKey, code);
        map.put(typeKey, type);
    }

    public static void x(String message, Object value) {
        Log.i("AdSdk", message + value);
    }
}
