// Stand-in for the Tasks library's completion listener (second readable name over d8.d_2).
package tasks;

public interface OnCompleteListener extends d8.d_2 {
    void onComplete(Task task);

    @Override
    default void i(d8.i_2 task) {
        onComplete(task);
    }
}
