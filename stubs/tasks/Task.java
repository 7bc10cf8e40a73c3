// Stand-in for the Tasks library's task under its readable name; d8.i_2 implements it.
package tasks;

public interface Task<T> {
    boolean isSuccessful();

    T getResult();

    Exception getException();
}
