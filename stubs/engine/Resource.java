// Stand-in for Glide's resource: the value it wraps.
package engine;

public interface Resource<T> {
    T get();
}
