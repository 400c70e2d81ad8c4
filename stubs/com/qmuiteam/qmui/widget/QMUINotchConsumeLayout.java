/*
 * Stand-in for QMUI's notch layout: a() lays it out again for the new notch insets.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class QMUINotchConsumeLayout extends FrameLayout {
    public QMUINotchConsumeLayout(Context context) {
        super(context);
    }

    public void a() {
        requestLayout();
    }
}
