// Stand-in for AndroidX's ViewModelStoreOwner: the store is a map from class name to view model.
package androidx.lifecycle;

import java.util.Map;

public interface a1_2 {
    Map<String, v0_2> getViewModels();
}
