// Stand-in for the Tasks library's completion listener (readable name over d8.d_2).
package tasks;

public interface CompletionListener extends d8.d_2 {
    void onComplete(AsyncResult task);

    @Override
    default void i(d8.i_2 task) {
        onComplete(task);
    }
}
