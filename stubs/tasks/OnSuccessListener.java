// Stand-in for the Tasks library's success continuation: maps a result to a new task.
package tasks;

public interface OnSuccessListener {
    Task toTask(Object result) throws Exception;
}
