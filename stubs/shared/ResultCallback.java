// Stand-in for Play services' result callback: told of a failure.
package shared;

public interface ResultCallback {
    void reportError(Throwable throwable);
}
