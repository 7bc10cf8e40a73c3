// Stand-in for Firebase Auth's signed-in user as a request sees it: its current ID token.
package auth;

public interface IdTokenHolder {
    String getIdToken();
}
