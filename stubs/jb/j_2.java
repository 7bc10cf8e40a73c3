// Stand-in for Firestore's call listener: ties the started call (c[0]) to the channel and its stream observer.
package jb;

public final class j_2 extends ze.f_2.a_2 {
    public final l_2 a;
    public final r_2 b;
    public final ze.f_2[] c;

    public j_2(l_2 a, r_2 b, ze.f_2[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
