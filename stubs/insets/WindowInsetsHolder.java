// Stand-in for AndroidX's WindowInsetsCompat, wrapping the framework WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHolder {
    public final WindowInsets insets;
    public final InsetsCompat insetsCompat;

    public WindowInsetsHolder(WindowInsets insets) {
        this.insets = insets;
        this.insetsCompat = new InsetsCompat(this);
    }

    /**
     * This needs API 30 for WindowInsets.Type, whereas WindowInsetsCompat also serves older
     * releases.
     */
    private Insets systemBars() {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }

    public int getLeft() {
        return systemBars().left;
    }

    public int getTop() {
        return systemBars().top;
    }

    public int getRight() {
        return systemBars().right;
    }

    public int getBottom() {
        return systemBars().bottom;
    }
}
