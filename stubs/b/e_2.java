// Stand-in for a string-building helper (short name): a(s) starts a StringBuilder.
package b;

public final class e_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
