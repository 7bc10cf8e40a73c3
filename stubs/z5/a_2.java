// Stand-in for the event transport's priority mapping: a(priority) gives the number stored for it.
package z5;

public final class a_2 {
    public static int a(o5.d_2 priority) {
        return priority.ordinal();
    }
}
