// Stand-in for gRPC's client call: e(listener, headers) starts it, c(n) asks for n messages; a_2 its listener.
package ze;

public abstract class f_2 {
    public abstract void e(a_2 listener, o0_2 headers);

    public abstract void c(int count);

    public abstract static class a_2 {
    }
}
