// Stand-in for the ads library's reward listener (readable name over b6.o_2).
package ads;

import rewards.EarnedReward;

public interface RewardListener extends b6.o_2 {
    void onUserEarnedReward(EarnedReward reward);

    @Override
    default void c(o6.a_2 reward) {
        onUserEarnedReward(reward);
    }
}
