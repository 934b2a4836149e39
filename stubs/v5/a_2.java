// Stand-in for AdMob's AdError (no real library here).
package v5;

public class a_2 {
    /** message */
    public String b;
}
