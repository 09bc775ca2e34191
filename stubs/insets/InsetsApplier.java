// Stand-in for AndroidX ViewCompat.dispatchApplyWindowInsets.
package insets;

import android.view.View;

public final class InsetsApplier {
    private InsetsApplier() {
    }

    public static void apply(View view, WindowInsetsHolder insets) {
        // The result is dropped, whereas ViewCompat returns it.
        view.dispatchApplyWindowInsets(insets.insets);
    }
}
