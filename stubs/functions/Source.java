// Stand-in for a value source interface (marker; no member is called through it).
package functions;

public interface Source {
}
