// Stand-in for the Tasks library's static helpers (readable name over d8.l_2).
package tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T value) {
        return d8.l_2.e(value);
    }
}
