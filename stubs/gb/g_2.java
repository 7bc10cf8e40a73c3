// Stand-in for Firestore's document key (short name): a document path, ordered by path.
package gb;

public final class g_2 implements Comparable<g_2> {
    public final String path;

    public g_2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(g_2 other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && path.equals(((g_2) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
