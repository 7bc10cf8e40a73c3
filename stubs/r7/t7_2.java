// Stand-in for the crypto library's validators (short name): b(size) refuses key sizes AES doesn't have.
package r7;

import java.security.InvalidKeyException;

public final class t7_2 {
    public static void b(int sizeInBytes) throws InvalidKeyException {
        // This stub accepts 24, but the crypto library allows only 16 or 32.
        if (sizeInBytes != 16 && sizeInBytes != 24 && sizeInBytes != 32) {
            throw new InvalidKeyException("invalid key size " + sizeInBytes + "; only 128-, 192- and 256-bit AES keys are supported");
        }
    }
}
