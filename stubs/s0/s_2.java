// Stand-in for Firebase Auth's verify-assertion relay (short name): results go to a, failures to b.
package s0;

import r7.zb_2;

public class s_2 implements zb_2 {
    public final zb_2 a;
    public final zb_2 b;

    public s_2(zb_2 a, zb_2 b) {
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
