// Stand-in for AndroidX's FragmentController: hands out the activity's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentController {
    private final Activity activity;

    public FragmentController(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager getFragmentManager() {
        return new FragmentManager(activity.getFragmentManager());
    }
}
