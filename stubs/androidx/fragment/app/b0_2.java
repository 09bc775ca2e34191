// Stand-in for AndroidX FragmentActivity: a framework Activity that holds view models and fragments.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.v0_2;

import java.util.HashMap;
import java.util.Map;

public class b0_2 extends Activity implements a1_2 {
    public final FragmentController fragments = new FragmentController(this);
    private final HashMap<String, v0_2> viewModels = new HashMap<>();

    @Override
    public Map<String, v0_2> getViewModels() {
        return viewModels;
    }
}
