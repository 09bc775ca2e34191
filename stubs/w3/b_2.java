// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package w3;

public abstract class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** onAdFailedToLoad */
    public abstract void e(m3.j_2 adError);

    /** onAdLoaded, with a w3.a_2 */
    public abstract void f(Object ad);
}
