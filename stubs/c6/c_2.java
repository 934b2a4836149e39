// Stand-in for AdMob's OnInitializationCompleteListener (no real library here).
package c6;

public interface c_2 {
    /** onInitializationComplete */
    void a(b_2 status);
}
