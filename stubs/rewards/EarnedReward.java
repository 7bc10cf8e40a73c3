// Stand-in for the ads library's reward item (readable name; o6.a_2 extends it). No member is read.
package rewards;

public interface EarnedReward {
}
