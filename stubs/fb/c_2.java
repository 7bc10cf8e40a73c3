// Stand-in for Firestore's reference set (short name): which target ids reference which document keys.
package fb;

import gb.g_2;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class c_2 {
    public final TreeSet<e_2> refs = new TreeSet<>();

    /** Whether any id references the key. */
    public boolean f(g_2 key) {
        e_2 first = refs.ceiling(new e_2(key, Integer.MIN_VALUE));
        return first != null && first.a.equals(key);
    }

    /** The keys referenced by one id. */
    public List<g_2> g(int id) {
        List<g_2> keys = new ArrayList<>();
        for (e_2 ref : refs) {
            if (ref.b == id) {
                keys.add(ref.a);
            }
        }
        return keys;
    }

    /** Drops every reference held by one id. */
    public void j(int id) {
        refs.removeIf(ref -> ref.b == id);
    }
}
