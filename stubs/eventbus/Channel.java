// Stand-in for an event channel; Listener marks its listeners.
package eventbus;

public interface Channel {
    interface Listener {
    }
}
