// Stand-in for Firebase Auth's invalid-credentials failure (malformed e-mail, wrong password).
package ba;

public class e_2 extends Exception {
    public final String code;

    public e_2(String code, String message) {
        super(message);
        this.code = code;
    }
}
