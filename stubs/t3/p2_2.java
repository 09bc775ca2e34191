// Stand-in for the ads SDK's native-ad loader target: the ad unit and the listener a load goes to.
package t3;

import com.google.android.gms.internal.ads.xi;

public final class p2_2 {
    public String adUnitId = "";
    public xi listener;
}
