// Stand-in for the event transport's synchronization guard: a(section) runs the section a_2 (f()) under the guard.
package x5;

public interface b_2 {
    Object a(a_2 section);

    interface a_2 {
        Object f();
    }
}
