// Stand-in for the event transport's work initializer: the store of contexts and the sender that schedules each.
package scheduling;

import runtime.TransportContext;

public class Scheduler {
    public final Store store;
    public final Sender sender;

    public Scheduler(Store store, Sender sender) {
        this.store = store;
        this.sender = sender;
    }

    public interface Store {
        Iterable<TransportContext> loadContexts();
    }

    public interface Sender {
        void send(TransportContext context, int attempt);
    }
}
