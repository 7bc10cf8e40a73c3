// Stand-in for an event waiting in a library event queue.
package shared;

public class QueuedEvent {
}
