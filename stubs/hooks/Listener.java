// Stand-in for a hook listener interface (marker; no member is called through it).
package hooks;

public interface Listener {
}
