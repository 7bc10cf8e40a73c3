// Stand-in for the Tasks library's continuation (readable name over d8.a_2): maps a finished task to a value.
package tasks;

public interface Delivery extends d8.a_2 {
    Object reap(Task task) throws Exception;

    @Override
    default Object e(d8.i_2 task) throws Exception {
        return reap(task);
    }
}
