// Stand-in for Firestore's internal assertion: e(condition, message, args) fails when the condition is false.
package j7;

public final class gi1 {
    public static void e(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
        }
    }
}
