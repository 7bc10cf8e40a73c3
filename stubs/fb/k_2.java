// Stand-in for Firestore's local store: a persistence, c/d remote documents, g target cache, h target data by target id.
package fb;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    /** Seconds a resume token may age before a new one is persisted without document changes. */
    public static final long k = 300;

    public final t_2 a;
    public final MemoryRemoteDocumentCache c;
    public final MemoryRemoteDocumentCache d;
    public final v_2 g;
    public final Map<Integer, t0_2> h = new HashMap<>();

    public k_2(t_2 a, MemoryRemoteDocumentCache c) {
        this.a = a;
        this.c = c;
        this.d = c;
        this.g = a.c;
    }
}
