/*
 * Stand-in for the Pangle SDK's ad material on a landing page: its address and whether it plays
 * a video.
 */
package com.byazt.grf;

public class tp {
    public final String url;
    public final boolean video;

    public tp(String url, boolean video) {
        this.url = url;
        this.video = video;
    }

    public static String i(tp material) {
        return material == null ? null : material.url;
    }

    public static boolean uc(tp material) {
        return material != null && material.video;
    }
}
