// Stand-in for the ads library's initialization listener (short name).
package e6;

public interface c_2 {
    void a(b_2 status);
}
