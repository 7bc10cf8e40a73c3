// Stand-in for the event transport's event: code, payload and priority.
package transport;

public final class Event<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public Event(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }
}
