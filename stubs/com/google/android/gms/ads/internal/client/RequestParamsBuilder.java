// Stand-in for the ads SDK's native AdRequest builder: testDevices holds the test device ids.
package com.google.android.gms.ads.internal.client;

import java.util.ArrayList;

public final class RequestParamsBuilder {
    public final ArrayList testDevices = new ArrayList();
}
