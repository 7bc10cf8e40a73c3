// Stand-in for the ads library's mediation interstitial listener (short name).
package j6;

public interface q_2 {
}
