// Stand-in for androidx lifecycle's Observer: a(value) receives each new value.
package androidx.lifecycle;

public interface Observer {
    void a(Object value);
}
