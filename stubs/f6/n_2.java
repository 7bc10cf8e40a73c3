// Stand-in for Firestore's remote event: u snapshot version, w target changes by id, x changed documents, y blind-write keys.
package f6;

import gb.g_2;
import gb.j_2;
import java.util.Map;
import java.util.Set;

public final class n_2 {
    public final gb.n_2 u;
    public final Map<Integer, jb.x_2> w;
    public final Map<g_2, j_2> x;
    public final Set<g_2> y;

    public n_2(gb.n_2 u, Map<Integer, jb.x_2> w, Map<g_2, j_2> x, Set<g_2> y) {
        this.u = u;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
