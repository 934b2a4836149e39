// Stand-in for AdMob's FullScreenContentCallback (no real library here).
package v5;

public abstract class k_2 {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a_2 adError) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
