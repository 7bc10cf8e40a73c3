// Stand-in for the ads library's reward listener (short name): told when the user earns a reward.
package b6;

public interface o_2 {
    void c(o6.a_2 reward);
}
