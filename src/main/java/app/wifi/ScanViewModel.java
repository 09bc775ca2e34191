package app.wifi;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.v0_2;

public final class ScanViewModel extends v0_2 {
    /**
     * Created once with the model and never reassigned, since it is final.
     */
    public final a0_2 results = new a0_2();
}
