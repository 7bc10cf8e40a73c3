// Stand-in for Firebase's analytics connector: c(origin, listener) registers a listener and gives its handle a_3 (a(names) sets the event names).
package y9;

import java.util.Set;

public interface a_2 {
    a_3 c(String origin, b_2 listener);

    interface a_3 {
        void a(Set<String> eventNames);
    }

    /** Told of the analytics events it registered for. */
    interface b_2 {
    }
}
