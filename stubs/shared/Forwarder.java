// Stand-in for a library callback that passes queued events on.
package shared;

public interface Forwarder {
    void forward(QueuedEvent event);
}
