/*
 * Stand-in for QMUI's inset handler.
 */
package com.qmuiteam.qmui.util;

import android.view.View;

import androidx.core.graphics.Insets;

public interface QMUIWindowInsetHelper$InsetHandler {
    void t0(View view, Insets insets);
}
