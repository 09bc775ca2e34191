// Stand-in for AndroidX's WindowInsetsCompat implementation: what kind of insets a holder carries, and consuming them.
package insets;

import android.view.WindowInsets;

import graphics.InsetsType;

public final class InsetsCompat {
    private final WindowInsetsHolder holder;

    InsetsCompat(WindowInsetsHolder holder) {
        this.holder = holder;
    }

    /** SYSTEM_BARS when the holder carries system bar insets, NONE when all are zero. */
    public InsetsType getInsetsType() {
        boolean none = holder.getLeft() == 0 && holder.getTop() == 0 && holder.getRight() == 0 && holder.getBottom() == 0;
        return none ? InsetsType.NONE : InsetsType.SYSTEM_BARS;
    }

    public WindowInsetsHolder consume() {
        return new WindowInsetsHolder(WindowInsets.CONSUMED);
    }
}
