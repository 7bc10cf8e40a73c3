// Stand-in for the event transport's transport interface.
package transport;

public interface Transport {
}
