// Stand-in for the ads SDK's AdRequest.
package app.ads;

import app.ads.request.AdRequestBuilder;

public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
