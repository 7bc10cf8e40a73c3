// Stand-in for Firebase Auth's user-collision failure (e-mail already in use).
package ba;

public class i_2 extends Exception {
    public final String code;

    public i_2(String code, String message) {
        super(message);
        this.code = code;
    }
}
