// Stand-in for the ads SDK's AdLoader.Builder: makes the builder for an ad unit.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdLoaderBuilderTask {
    public final String adUnitId;

    public AdLoaderBuilderTask(ClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder createBuilder(Context context, boolean unused) {
        return new AdLoaderBuilder(adUnitId);
    }
}
