// Stand-in for Material's bottom-sheet edge-to-edge callback: keeps the insets and the window it belongs to.
package sheet;

import android.content.Context;
import android.view.Window;

import insets.WindowInsetsHolder;

public final class SheetInsetsListener {
    public final Context context;
    public final WindowInsetsHolder insets;
    public Window window;

    public SheetInsetsListener(Context context, WindowInsetsHolder insets) {
        this.context = context;
        this.insets = insets;
    }

    public void attachTo(Window window) {
        this.window = window;
    }
}
