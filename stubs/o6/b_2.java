// Stand-in for AdMob's RewardItem (no real library here).
package o6;

public class b_2 {
}
