// Stand-in for Firebase encoders' encoding exception (short name).
package ya;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
