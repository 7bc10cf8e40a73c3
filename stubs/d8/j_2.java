// Stand-in for the Tasks library's completion source: the producer's side of a task (field a).
package d8;

public class j_2<T> {
    public final r_2<T> a = new r_2<>();

    public void setResult(T value) {
        a.setResult(value);
    }

    public void setException(Exception e) {
        a.setException(e);
    }
}
