// Stand-in for the event transport's synchronization guard; Callback is the work run under it.
package sync;

public interface SyncGuard {
    interface Callback {
        Object execute();
    }
}
