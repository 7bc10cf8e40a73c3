// Stand-in for Firestore's target change from the watch stream: a resume token; c added, d modified, e removed document keys.
package jb;

import gb.g_2;
import java.util.Set;

public final class x_2 {
    public final od.h_2 a;
    public final Set<g_2> c;
    public final Set<g_2> d;
    public final Set<g_2> e;

    public x_2(od.h_2 a, Set<g_2> c, Set<g_2> d, Set<g_2> e) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
