// Stand-in for AndroidX FragmentManager, over the framework's fragment manager.
package androidx.fragment.app;

public final class r0_2 {
    public final android.app.FragmentManager manager;

    public r0_2(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
