// Stand-in for a splitter's pattern: whether one token matches.
package splitter;

public interface Matcher {
    boolean matches(CharSequence token);
}
