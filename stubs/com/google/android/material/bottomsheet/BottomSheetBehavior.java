/*
 * Stand-in for Material Components' bottom sheet behaviour: its callback list (X).
 */
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public final ArrayList<Object> X = new ArrayList<>();
}
