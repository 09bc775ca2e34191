// Stand-in for AndroidX Fragment, built on the framework's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class Fragment extends android.app.Fragment implements LifecycleOwner {
    public final FragmentActivity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) activity;
    }

    /**
     * Returns the fragment itself, whereas AndroidX returns a separate view owner.
     */
    public final LifecycleOwner getViewLifecycleOwner() {
        return this;
    }
}
