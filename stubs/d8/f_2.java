// Stand-in for the Tasks library's success listener (short name).
package d8;

public interface f_2 {
    void d(Object result);
}
