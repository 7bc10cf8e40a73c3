// Stand-in for the billing library's string and bundle helpers: appends two strings to a builder and gives the text.
package strings;

public final class PairConcat {
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
