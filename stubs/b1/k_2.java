// Stand-in for Firebase Auth's phone-request relay (short name): hands result and failure to a.
package b1;

import r7.zb_2;

public class k_2 implements zb_2 {
    public final zb_2 a;

    public k_2(zb_2 a) {
        this.a = a;
    }

    @Override
    public void o(Object result) {
        a.o(result);
    }

    @Override
    public void g(String error) {
        a.g(error);
    }
}
