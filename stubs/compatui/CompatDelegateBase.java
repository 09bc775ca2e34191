// Stand-in for AppCompatDelegate's shared state: the night mode and the delegates alive now.
package compatui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class CompatDelegateBase {
    /** -100 is unspecified, 1 no night, 2 night. */
    public static int nightMode = -100;
    public static final Object delegatesLock = new Object();
    /** WeakReferences to the live delegates. */
    public static final ArrayList activeDelegates = new ArrayList();

    protected CompatDelegateBase() {
        synchronized (delegatesLock) {
            activeDelegates.add(new WeakReference<>(this));
        }
    }

    void remove() {
        synchronized (delegatesLock) {
            activeDelegates.removeIf(reference -> ((WeakReference) reference).get() == null || ((WeakReference) reference).get() == this);
        }
    }
}
