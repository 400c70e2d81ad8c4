/*
 * Stand-in for the sheet's inset callback: it pads the sheet container below the status bar of
 * the window it is applied to.
 */
package sheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class SheetInsetCallback {
    public final View container;
    public final WindowInsetsCompat insets;
    public Window window;

    public SheetInsetCallback(View container, WindowInsetsCompat insets) {
        this.container = container;
        this.insets = insets;
    }

    public void applyToWindow(Window window) {
        this.window = window;
        container.setPadding(container.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                container.getPaddingRight(), container.getPaddingBottom());
    }
}
