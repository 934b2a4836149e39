// Stand-in for AdMob's AdRequest (no real library here).
package v5;

public class f_2 {
    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {
    }
}
