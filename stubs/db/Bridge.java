// Stand-in for a token bridge: listens on a registrar that may arrive late; reset() starts a new token generation.
package db;

public class Bridge {
    public interop.Registrar registrar;
    public final Object listener;
    public int generation;

    public Bridge(Object listener) {
        this.listener = listener;
    }

    public synchronized void reset() {
        generation++;
    }
}
