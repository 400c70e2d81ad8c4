/*
 * Stand-in for Material Components' app bar: its last insets (g), its status bar foreground (v)
 * and the top inset read from them.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat g;
    public Drawable v;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return g == null ? 0 : g.getSystemWindowInsetTop();
    }
}
