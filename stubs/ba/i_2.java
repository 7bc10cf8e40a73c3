// Stand-in for Firebase Auth's user-collision failure (e-mail already in use).
package ba;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
