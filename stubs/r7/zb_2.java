// Stand-in for Firebase Auth's internal callback: o(result) on success, g(error) on failure.
package r7;

public interface zb_2 {
    void o(Object result);

    void g(String error);
}
