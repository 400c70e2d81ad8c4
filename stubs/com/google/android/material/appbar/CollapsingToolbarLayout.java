/*
 * Stand-in for Material Components' collapsing toolbar: its last insets (A).
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsCompat A;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
