// Stand-in for Firestore's in-memory mutation queue (short name): b its references by document key.
package fb;

public class s_2 {
    public final r_2<e_2> b = new r_2<>();
}
