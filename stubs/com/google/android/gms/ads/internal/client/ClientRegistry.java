// Stand-in for the ads SDK's client registry: ClientRegistry.instance.clientFactory is the loader client factory.
package com.google.android.gms.ads.internal.client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
