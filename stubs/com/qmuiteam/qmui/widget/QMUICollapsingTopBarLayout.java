/*
 * Stand-in for QMUI's collapsing top bar: its last insets (w).
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;

public class QMUICollapsingTopBarLayout extends FrameLayout {
    public Insets w;

    public QMUICollapsingTopBarLayout(Context context) {
        super(context);
    }
}
