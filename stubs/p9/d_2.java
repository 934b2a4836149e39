// Stand-in for UMP's ConsentRequestParameters (no real library here).
package p9;

public class d_2 {
    public d_2(a_2 builder) {
    }

    /** ConsentRequestParameters.Builder */
    public static class a_2 {
    }
}
