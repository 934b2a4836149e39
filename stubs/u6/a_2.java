// Stand-in for Google Play services' Auth (no real library here).
package u6;

public class a_2 {
    /** GoogleSignInApi */
    public static final a7.e_2 d = new a7.e_2();
}
