// Stand-in for the ads SDK's AdRequest.Builder.
package app.ads.request;

public final class AdRequestBuilder {
}
