// Stand-in for AndroidX's ViewModelStoreOwner: the store is a map from class name to view model.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<String, ViewModel> getViewModels();
}
