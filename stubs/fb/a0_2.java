// Stand-in for Firestore's reference delegate (short name): tracks keys that may be garbage-collected.
package fb;

import gb.g_2;

public interface a0_2 {
    /** Transaction started. */
    void h();

    /** Mutation reference added / removed. */
    void b(g_2 key);

    void c(g_2 key);

    /** Document updated in a transaction. */
    void j(g_2 key);

    /** Reference removed from a target. */
    void l(g_2 key);

    /** Target removed. */
    void e(t0_2 target);

    /** Transaction committed. */
    void f();

    /** Current sequence number. */
    long k();

    /** In-memory pins. */
    void m(t7.t_2 pins);
}
