// Stand-in for the ads SDK's FullScreenContentCallback.
package o2;

public abstract class f_2 {
    /** onAdDismissedFullScreenContent */
    public void H() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void I() {
    }

    /** onAdShowedFullScreenContent */
    public void J() {
    }
}
