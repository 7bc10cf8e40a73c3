// Stand-in for a predicate: tests one input.
package functions;

public interface Observer {
    boolean test(Object input);
}
