// Stand-in for the ads SDK's ad-loader client factory.
package t3;

public final class n_2 {
}
