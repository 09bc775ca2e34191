/*
 * ViewModel exposing one raw-typed MutableLiveData, results, for observers to share.
 */
package app.wifi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ScanViewModel extends ViewModel {
    public final MutableLiveData results = new MutableLiveData();
}
