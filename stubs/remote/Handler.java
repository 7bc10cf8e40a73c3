// Stand-in for Play services' remote call: runs against a client and completes a task source.
package remote;

public interface Handler {
    void dispatch(Object client, Object taskSource);
}
