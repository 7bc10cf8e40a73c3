// Stand-in for the crypto library's engine factory (short name): e.a(transformation) gives a Cipher.
package r7;

import java.security.NoSuchAlgorithmException;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class n7_2 {
    public static final n7_2 e = new n7_2();

    public Cipher a(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }
}
