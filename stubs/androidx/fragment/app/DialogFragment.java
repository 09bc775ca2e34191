// Stand-in for AndroidX DialogFragment, over the framework's android.app.DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public void show(FragmentManager fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }
}
