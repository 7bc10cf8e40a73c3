// Stand-in for an interop component (e.g. an auth provider) that listeners register with.
package interop;

public interface Registrar {
    void register(Object listener);
}
