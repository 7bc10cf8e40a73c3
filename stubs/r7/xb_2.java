// Stand-in for Firebase Auth's relay callback: results go to a, failures to b.
package r7;

public class xb_2<T> implements zb_2 {
    public final zb_2 a;
    public final zb_2 b;

    public xb_2(zb_2 a, zb_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void o(Object result) {
        a.o(result);
    }

    @Override
    public void g(String error) {
        b.g(error);
    }
}
