// Stand-in for Google's object helpers: null-safe equality.
package y6;

public final class k_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
