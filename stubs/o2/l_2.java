// Stand-in for a library helper that the analyzer screen keeps for its activity; nothing is called on it.
package o2;

import android.app.Activity;

public final class l_2 {
    public final Activity activity;

    public l_2(Activity activity) {
        this.activity = activity;
    }
}
