// Stand-in for Firestore's in-memory pins (short name): f(key) tells whether a document is pinned.
package t7;

public interface t_2 {
    boolean f(gb.g_2 key);
}
