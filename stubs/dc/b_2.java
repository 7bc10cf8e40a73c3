// Stand-in for Firebase's component provider: get() gives the component.
package dc;

public interface b_2<T> {
    T get();
}
