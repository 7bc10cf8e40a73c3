// Stand-in for the event transport's clock (the scheduler only keeps it).
package s5;

public interface d_2 {
}
