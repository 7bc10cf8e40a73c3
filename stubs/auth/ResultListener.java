// Stand-in for Firebase Auth's internal result listener: a response or an error message.
package auth;

public interface ResultListener {
    void handle(Object result);

    void onError(String message);
}
