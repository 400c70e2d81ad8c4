/*
 * Stand-in for a bottom sheet dialog that follows window insets: its sheet container, behaviour
 * and current inset callback.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class InsetSheetDialog extends Dialog {
    public final FrameLayout sheetContainer;
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    public SheetInsetCallback insetCallback;

    public InsetSheetDialog(Context context) {
        super(context);
        sheetContainer = new FrameLayout(context);
        setContentView(sheetContainer);
    }
}
