// Stand-in for Firestore's snapshot version: t_3 its timestamp (t_3 seconds, then nanos), ordered by time; u the empty version.
package gb;

public final class n_2 implements Comparable<n_2> {
    public static final n_2 u = new n_2(0, 0);

    public final Time t_3;

    public n_2(long seconds, int nanos) {
        this.t_3 = new Time(seconds, nanos);
    }

    @Override
    public int compareTo(n_2 other) {
        int c = Long.compare(t_3.t_3, other.t_3.t_3);
        return c != 0 ? c : Integer.compare(t_3.nanos, other.t_3.nanos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && compareTo((n_2) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(t_3.t_3) * 31 + t_3.nanos;
    }

    @Override
    public String toString() {
        return t_3.t_3 + "s+" + t_3.nanos + "ns";
    }

    public static final class Time {
        public final long t_3;
        public final int nanos;

        Time(long seconds, int nanos) {
            this.t_3 = seconds;
            this.nanos = nanos;
        }
    }
}
