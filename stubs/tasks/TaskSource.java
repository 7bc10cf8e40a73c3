// Stand-in for the Tasks library's completion source (second readable name); completion is the source itself.
package tasks;

public class TaskSource<T> extends AsyncResultSource<T> {
    public final AsyncResultSource<T> completion = this;
}
