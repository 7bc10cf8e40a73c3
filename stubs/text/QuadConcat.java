// Stand-in for the billing library's string and bundle helpers: appends four strings to a builder and gives the text.
package text;

public final class QuadConcat {
    public static String append(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
