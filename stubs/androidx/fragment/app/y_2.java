// Stand-in for AndroidX Fragment, built on the framework's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class y_2 extends android.app.Fragment implements LifecycleOwner {
    /** Set by the lifecycle callbacks that must call through (mCalled). */
    public boolean L;

    /** onAttach */
    public void G(Activity activity) {
        this.L = true;
    }

    /** onCreateView */
    public View J(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onPause */
    public void O() {
        this.L = true;
    }

    /** requireActivity */
    public final b0_2 t() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (b0_2) activity;
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner y() {
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        G(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container);
    }

    @Override
    public void onPause() {
        super.onPause();
        O();
    }
}
