// Stand-in for androidx's fragment transaction: f(id, fragment) replaces what the container holds, c() commits.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final g_2 manager;
    private final List<Object[]> ops = new ArrayList<>();

    public a_2(g_2 manager) {
        this.manager = manager;
    }

    public a_2 f(int containerId, Fragment fragment) {
        ops.add(new Object[]{containerId, fragment});
        return this;
    }

    public int c() {
        for (Object[] op : ops) {
            manager.replace((Integer) op[0], (Fragment) op[1]);
        }
        ops.clear();
        return 0;
    }
}
