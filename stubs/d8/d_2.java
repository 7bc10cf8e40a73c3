// Stand-in for the Tasks library's completion listener (short name).
package d8;

public interface d_2 {
    void i(i_2 task);
}
