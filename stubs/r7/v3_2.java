// Stand-in for the crypto library's PRF interface (short name): a(input, outputLength).
package r7;

import java.security.GeneralSecurityException;

public interface v3_2 {
    byte[] a(byte[] input, int outputLength) throws GeneralSecurityException;
}
