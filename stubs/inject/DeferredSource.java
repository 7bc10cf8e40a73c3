// Stand-in for Firebase components' deferred source; Handler is told when the value arrives.
package inject;

public interface DeferredSource {
    interface Handler {
        void handle(Deferred deferred);
    }
}
