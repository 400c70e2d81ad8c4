/*
 * Stand-in for the Pangle SDK's material check: a page has material to show.
 */
package com.byazt.fd;

import com.byazt.grf.tp;

public final class e {
    private e() {
    }

    public static boolean u(tp material) {
        return material != null && material.url != null;
    }
}
