// Stand-in for Firestore's immutable sorted set (short name): t its backing map.
package fb;

public class r_2<T> {
    public final q_2<T, Void> t = new q_2<>();
}
