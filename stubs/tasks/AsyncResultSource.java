// Stand-in for the Tasks library's completion source (readable name over d8.j_2); task is the task it completes.
package tasks;

public class AsyncResultSource<T> extends d8.j_2<T> {
    public final d8.r_2<T> task = a;
}
