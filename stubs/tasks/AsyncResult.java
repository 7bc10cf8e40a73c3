// Stand-in for the Tasks library's task under a second readable name; d8.i_2 implements it.
package tasks;

public interface AsyncResult<T> extends Task<T> {
    AsyncResult<T> addOnCompleteListener(CompletionListener listener);
}
