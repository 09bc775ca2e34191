// Stand-in for AndroidX ViewCompat's insets listener and invalidation helpers.
package insets;

import android.view.View;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyInsetsListener listener) {
        // A null listener throws on dispatch, whereas ViewCompat clears the listener instead.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsHolder(insets)).insets);
    }

    public static void applyInsets(View view) {
        view.postInvalidateOnAnimation();
    }
}
