// Stand-in for the Tasks library's static helpers: e(v) gives a task already finished with v.
package d8;

public final class l_2 {
    public static <T> i_2<T> e(T value) {
        r_2<T> task = new r_2<>();
        task.setResult(value);
        return task;
    }
}
