// Stand-in for a string helper: a builder started with the given text.
package text;

public final class Strings {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
