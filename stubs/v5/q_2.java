// Stand-in for AdMob's OnUserEarnedRewardListener (no real library here).
package v5;

public interface q_2 {
    void onUserEarnedReward(o6.b_2 reward);
}
