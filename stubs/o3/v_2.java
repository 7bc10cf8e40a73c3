// Stand-in for Glide's resource (short name): get() the held value.
package o3;

public interface v_2<T> {
    T get();
}
