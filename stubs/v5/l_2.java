// Stand-in for AdMob's LoadAdError (no real library here; loads never fail).
package v5;

public class l_2 extends a_2 {
}
