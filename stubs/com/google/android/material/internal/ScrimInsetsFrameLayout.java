/*
 * Stand-in for Material Components' scrim layout: its scrim (a), its insets rect (b_4) and the
 * hook that hears new insets (e).
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Drawable a;
    public Rect b_4;
    public WindowInsetsCompat lastInsets;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public void e(WindowInsetsCompat insets) {
        lastInsets = insets;
    }
}
