// Stand-in for the event transport's event store: E(context, event) stores one event.
package w5;

public interface c_2 {
    void E(r5.i_2 context, r5.f_2 event);
}
