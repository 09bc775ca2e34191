// Stand-in for the ads SDK's native AdLoader.Builder internals: takes the listener, builds the loader.
package t3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.xi;

public final class f0_2 {
    public final p2_2 target = new p2_2();

    public f0_2(String adUnitId) {
        target.adUnitId = adUnitId;
    }

    /** forNativeAd */
    public void v1(xi listener) throws RemoteException {
        target.listener = listener;
    }

    /** build */
    public o2_2 b() throws RemoteException {
        return new o2_2(target);
    }
}
