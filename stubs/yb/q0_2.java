// Stand-in for in-app messaging's analytics events manager; b_2 its deferred analytics registration (a names collected so far, b the handle, c "gone").
package yb;

import java.util.HashSet;
import java.util.Set;

public final class q0_2 {
    public static final class b_2 {
        /** Handle of a registration that was given up; no registration follows. */
        public static final y9.a_2.a_3 c = eventNames -> { };

        public Set<String> a = new HashSet<>();
        public y9.a_2.a_3 b;
    }
}
