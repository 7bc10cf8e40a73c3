// Stand-in for a library event queue: events are kept in arrival order.
package shared;

import java.util.ArrayDeque;
import java.util.Queue;

public class EventQueue {
    public final Queue<QueuedEvent> events = new ArrayDeque<>();

    public void enqueue(QueuedEvent event) {
        events.add(event);
    }
}
