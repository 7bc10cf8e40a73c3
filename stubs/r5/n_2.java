// Stand-in for the event transport's runtime; its class name names the scheduler's logger.
package r5;

public final class n_2 {
}
