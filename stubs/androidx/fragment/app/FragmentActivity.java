// Stand-in for AndroidX FragmentActivity: a framework Activity that holds view models and fragments.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends Activity implements ViewModelStoreOwner {
    public final FragmentController fragments = new FragmentController(this);
    private final HashMap<String, ViewModel> viewModels = new HashMap<>();

    @Override
    public Map<String, ViewModel> getViewModels() {
        return viewModels;
    }
}
