// Stand-in for Firebase Auth's verify-assertion relay (short name): the relay r7.xb_2 under this name.
package s0;

import r7.zb_2;

public class s_2 extends r7.xb_2<Object> {
    public s_2(zb_2 a, zb_2 b) {
        super(a, b);
    }
}
