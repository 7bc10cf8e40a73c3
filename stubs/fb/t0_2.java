// Stand-in for Firestore's target data (short name): a the target (query), b_4 its target id, c sequence number, e snapshot version, g resume token.
package fb;

public class t0_2 {
    public final Object a;
    public final int b_4;
    public final long c;
    public final gb.n_2 e;
    public final od.h_2 g;

    public t0_2(Object a, int b_4) {
        this(a, b_4, 0, gb.n_2.u, new od.h_2(new byte[0]));
    }

    public t0_2(Object a, int b_4, long c, gb.n_2 e, od.h_2 g) {
        this.a = a;
        this.b_4 = b_4;
        this.c = c;
        this.e = e;
        this.g = g;
    }

    /** The same target with a new resume token taken at the given version. */
    public t0_2 a(od.h_2 token, gb.n_2 version) {
        return new t0_2(a, b_4, c, version, token);
    }

    /** The same target with a new sequence number. */
    public t0_2 b(long sequence) {
        return new t0_2(a, b_4, sequence, e, g);
    }
}
