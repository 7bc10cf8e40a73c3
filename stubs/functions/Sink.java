// Stand-in for a value sink interface (marker; no member is called through it).
package functions;

public interface Sink {
}
