package app.common;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.network.scan.ScanListener;
import app.network.scan.ScanTask;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gives an activity's view models, and is WifiScanActivity's scan listener: the found devices
 * go to ScanTask 5 on the main thread.
 */
public final class WifiScanHolder implements ScanListener {
    public final Object activity;

    public WifiScanHolder(ViewModelStoreOwner owner) {
        this.activity = owner;
    }

    /** The owner's view model of that class, made on first use. */
    public ViewModel get(Class modelClass) {
        Map<String, ViewModel> models = ((ViewModelStoreOwner) activity).getViewModels();
        ViewModel model = models.get(modelClass.getName());
        if (model == null) {
            try {
                model = (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            models.put(modelClass.getName(), model);
        }
        return model;
    }

    @Override
    public void onDevicesFound(ArrayList devices) {
        ((Activity) activity).runOnUiThread(new ScanTask(this, 5, devices));
    }

    @Override
    public void onScanComplete() {
    }
}
