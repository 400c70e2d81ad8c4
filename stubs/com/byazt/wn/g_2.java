/*
 * Stand-in for the Pangle SDK's page starter.
 */
package com.byazt.wn;

import android.content.Context;
import android.content.Intent;

public final class g_2 {
    private g_2() {
    }

    public static void b(Context context, Intent intent, Object callback) {
        context.startActivity(intent);
    }
}
