// Stand-in for androidx lifecycle's Observer: a(value) receives each new value.
package v0;

public interface l_2 {
    void a(Object value);
}
