// Stand-in for Firestore's document reference entry (short name): key a held by id b, ordered by key then id.
package fb;

import gb.g_2;

public final class e_2 implements Comparable<e_2> {
    public final g_2 a;
    public final int b;

    public e_2(g_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int compareTo(e_2 o) {
        int c = a.compareTo(o.a);
        return c != 0 ? c : Integer.compare(b, o.b);
    }
}
