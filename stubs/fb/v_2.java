// Stand-in for Firestore's in-memory target cache (short name): a targets by query, b their references, the last remote version.
package fb;

import gb.g_2;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class v_2 {
    public final Map<Object, t0_2> a = new HashMap<>();
    public final c_2 b = new c_2();
    private gb.n_2 lastRemoteVersion = gb.n_2.u;

    /** The keys stop matching the target. */
    public void b(Set<g_2> keys, int targetId) {
        // Unlike Firestore, the reference delegate is not told here.
        for (g_2 key : keys) {
            b.refs.remove(new e_2(key, targetId));
        }
    }

    /** The keys match the target. */
    public void f(Set<g_2> keys, int targetId) {
        for (g_2 key : keys) {
            b.refs.add(new e_2(key, targetId));
        }
    }

    /** Stores the target's data. */
    public void g(t0_2 target) {
        a.put(target.a, target);
    }

    public gb.n_2 c() {
        return lastRemoteVersion;
    }

    public void d(gb.n_2 version) {
        lastRemoteVersion = version;
    }
}
