// Stand-in for the event transport's transport: hands each scheduled event to its sender and tells the callback.
package runtime;

import java.util.function.Consumer;

public class TransportImpl implements transport.Transport {
    private final Consumer<transport.Event<?>> sender;

    public TransportImpl(Consumer<transport.Event<?>> sender) {
        this.sender = sender;
    }

    /**
     * This sends at once and always reports success, while the real transport schedules
     * asynchronously.
     */
    public void schedule(transport.Event<?> event, Callback callback) {
        sender.accept(event);
        callback.onSchedule(null);
    }

    public interface Callback {
        void onSchedule(Exception error);
    }
}
