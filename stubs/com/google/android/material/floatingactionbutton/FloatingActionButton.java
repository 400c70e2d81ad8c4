/*
 * Stand-in for Material Components' floating action button: compat padding (k), shadow padding
 * (l), image padding (i) and the background setter its shadow delegate calls (c).
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public boolean k;
    public final Rect l = new Rect();
    public int i;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public static void c(FloatingActionButton button, Drawable drawable) {
        button.setBackground(drawable);
    }
}
