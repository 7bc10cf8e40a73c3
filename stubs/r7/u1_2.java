// Stand-in for the crypto library's immutable bytes (short name): a map key compared by content.
package r7;

import java.util.Arrays;

public final class u1_2 {
    private final byte[] data;

    public u1_2(byte[] bytes) {
        data = bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u1_2 && Arrays.equals(data, ((u1_2) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
