// Stand-in for the crypto library's byte helpers (short name): CMAC subkey doubling, block padding, error status.
package d;

import com.google.android.gms.common.api.Status;

public final class l_2 {
    /** Doubles a 16-byte block in GF(2^128): shift left by one bit, XOR 0x87 when the top bit was set. */
    public static byte[] z(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) ((block[i] << 1) | (i < 15 ? (block[i + 1] & 0xff) >>> 7 : 0));
        }
        if ((block[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }

    /** Pads a partial block to 16 bytes: one 0x80 byte, then zeros. */
    public static byte[] w(byte[] partial) {
        if (partial.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        byte[] out = java.util.Arrays.copyOf(partial, 16);
        out[partial.length] = (byte) 0x80;
        return out;
    }

    /** Turns an error code string (e.g. "USER_NOT_FOUND: detail") into a failure status. */
    public static Status u(String error) {
        return common.StatusCodes.getStatus(error);
    }
}
