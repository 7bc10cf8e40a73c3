// Stand-in for the ads library's reward item (short name).
package o6;

public interface a_2 extends rewards.EarnedReward {
}
