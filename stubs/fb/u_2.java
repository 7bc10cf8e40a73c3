// Stand-in for Firestore's remote document cache (short name): a(key) removes the document.
package fb;

public interface u_2 {
    void a(gb.g_2 key);
}
