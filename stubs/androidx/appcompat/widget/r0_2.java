// Stand-in for the shrinker's string-builder helper kept in appcompat's widget package: a(s, n, t) = builder of s + n + t.
package androidx.appcompat.widget;

public final class r0_2 {
    public static StringBuilder a(String first, int number, String last) {
        return new StringBuilder(first).append(number).append(last);
    }
}
