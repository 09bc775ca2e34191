// Stand-in for the ads SDK's ad-loader client factory.
package com.google.android.gms.ads.internal.client;

public final class ClientFactory {
}
