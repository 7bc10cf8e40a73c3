// Stand-in for Firebase Auth's invalid-credentials failure (malformed e-mail, wrong password).
package ba;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
