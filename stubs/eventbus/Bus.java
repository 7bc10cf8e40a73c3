// Stand-in for an event bus; Callback marks its subscribers.
package eventbus;

public interface Bus {
    interface Callback {
    }
}
