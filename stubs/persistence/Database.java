// Stand-in for the event transport's SQLite event store: a metadata row, and the cursor function (Listener).
package persistence;

public final class Database {
    public interface Listener {
        Object apply(Object input);
    }

    public static final class Row {
        public final String key;
        public final String value;

        public Row(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
