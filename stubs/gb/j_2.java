// Stand-in for Firestore's document state: t key, v version; invalid (0), found (1) or deleted (2), g() pending writes.
package gb;

public final class j_2 {
    public final g_2 t;
    public final n_2 v;
    private final int state;
    private final boolean pendingWrites;

    public j_2(g_2 t, n_2 v, int state, boolean pendingWrites) {
        this.t = t;
        this.v = v;
        this.state = state;
        this.pendingWrites = pendingWrites;
    }

    /** Known to be deleted. */
    public boolean h() {
        return state == 2;
    }

    /** Found or known deleted. */
    public boolean m() {
        return state != 0;
    }

    public boolean g() {
        return pendingWrites;
    }
}
