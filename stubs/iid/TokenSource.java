// Stand-in for Firebase's instance-id token provider.
package iid;

public interface TokenSource {
    tasks.AsyncResult<String> getToken();
}
