// Stand-in for the event transport's encoded payload: a its encoding, b_4 its bytes.
package r5;

public final class e_2 {
    public final o5.b_2 a;
    public final byte[] b_4;

    public e_2(o5.b_2 a, byte[] b_4) {
        this.a = a;
        this.b_4 = b_4;
    }
}
