// Stand-in for the ads SDK's built native AdRequest.
package com.google.android.gms.ads.internal.client;

import java.util.ArrayList;
import java.util.List;

public final class RequestParams {
    public final List testDevices;

    public RequestParams(RequestParamsBuilder builder) {
        this.testDevices = new ArrayList(builder.testDevices);
    }
}
