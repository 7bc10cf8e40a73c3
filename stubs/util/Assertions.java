// Stand-in for the media library's argument checks.
package util;

public final class Assertions {

    public static int checkIndex(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }
}
