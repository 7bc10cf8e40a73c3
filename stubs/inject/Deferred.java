// Stand-in for Firebase components' deferred value: get() gives the component once it is there.
package inject;

public interface Deferred {
    Object get();
}
