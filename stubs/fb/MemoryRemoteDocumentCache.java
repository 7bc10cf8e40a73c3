// Stand-in for Firestore's in-memory remote document cache: a(key) removes, c(doc, readTime) stores, e(keys) reads (missing ones invalid).
package fb;

import gb.g_2;
import gb.j_2;
import gb.n_2;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MemoryRemoteDocumentCache implements u_2 {
    private final Map<g_2, j_2> docs = new HashMap<>();

    @Override
    public void a(g_2 key) {
        docs.remove(key);
    }

    /**
     * Ignores readTime, which Firestore stores with the document.
     */
    public void c(j_2 doc, n_2 readTime) {
        docs.put(doc.t, doc);
    }

    public Map<g_2, j_2> e(Set<g_2> keys) {
        Map<g_2, j_2> found = new HashMap<>();
        for (g_2 key : keys) {
            j_2 doc = docs.get(key);
            found.put(key, doc != null ? doc : new j_2(key, n_2.u, 0, false));
        }
        return found;
    }

    /** The local view of the given documents: what the cache now holds for their keys. */
    public Map<g_2, j_2> e(Map<g_2, j_2> changed) {
        return e(changed.keySet());
    }
}
