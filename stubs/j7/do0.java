// Stand-in for Firebase Auth's get-account-info request: y the ID token.
package j7;

public class do0 {
    public String y;
}
