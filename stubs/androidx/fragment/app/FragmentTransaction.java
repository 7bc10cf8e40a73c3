// Stand-in for androidx's fragment transaction: f(id, fragment) replaces what the container holds, c() commits.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction f(int containerId, Fragment fragment) {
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
