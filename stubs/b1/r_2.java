// Stand-in for Firestore's index query (short name): owner, ordering field, direction, bound.
package b1;

public class r_2 {
    public final Object a;
    public final gb.i_2 b;
    public final boolean c;
    public final Object d;

    public r_2(Object a, gb.i_2 b, boolean c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
