// Stand-in for Firestore's in-memory persistence (short name): a mutation queues by user, c target cache, e remote documents, d() reference delegate.
package fb;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Map<Object, s_2> a = new HashMap<>();
    public final v_2 c = new v_2();
    public final u_2 e;
    public a0_2 delegate;

    public t_2(u_2 e) {
        this.e = e;
    }

    public a0_2 d() {
        return delegate;
    }
}
