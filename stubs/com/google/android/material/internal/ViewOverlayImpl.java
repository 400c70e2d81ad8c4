/*
 * Stand-in for Material Components' view overlay.
 */
package com.google.android.material.internal;

import android.view.View;

public interface ViewOverlayImpl {
    void b(View view);
}
