// Stand-in for the Tasks library's continuation (short name): maps a finished task to a value or a task.
package d8;

public interface a_2 {
    Object e(i_2 task) throws Exception;
}
