// Stand-in for the event transport's context: the backend events are sent to.
package runtime;

public final class TransportContext {
    public final String backend;

    public TransportContext(String backend) {
        this.backend = backend;
    }
}
