// Stand-in for the crypto library's byte helpers (short name): XOR of byte ranges.
package d;

public final class m_2 {
    /** XOR of len bytes of x from xOffset with y from yOffset. */
    public static byte[] r(byte[] x, int xOffset, byte[] y, int yOffset, int len) {
        if (len < 0 || x.length - len < xOffset || y.length - len < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) (x[i + xOffset] ^ y[i + yOffset]);
        }
        return out;
    }

    /** XOR of two arrays of the same length. */
    public static byte[] q(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return r(x, 0, y, 0, x.length);
    }
}
