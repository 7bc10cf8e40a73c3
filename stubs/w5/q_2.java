// Stand-in for the event transport's SQLite event store: its tables, context lookup (f), transactions (a) and E(context, event).
package w5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;
import transport.backend.EventTask;

public final class q_2 implements c_2, x5.b_2 {
    public static final o5.b_2 x = new o5.b_2("proto");

    public final StoreConfig w;
    private final SQLiteDatabase db;

    public q_2(SQLiteDatabase db, StoreConfig w) {
        this.db = db;
        this.w = w;
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase c() {
        return db;
    }

    /** The row id of the stored context equal to the given one, or null. */
    public Long f(SQLiteDatabase db, r5.i_2 context) {
        List<String> args = new ArrayList<>();
        args.add(context.b());
        args.add(String.valueOf(z5.a_2.a(context.d())));
        String where = "backend_name = ? and priority = ? and extras is null";
        if (context.c() != null) {
            where = "backend_name = ? and priority = ? and extras = ?";
            args.add(Base64.encodeToString(context.c(), 0));
        }
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, where,
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    @Override
    public Object a(x5.b_2.a_2 section) {
        db.beginTransaction();
        try {
            Object result = section.f();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void E(r5.i_2 context, r5.f_2 event) {
        a(() -> new EventTask(this, context, event).b(db));
    }

    /** A step run on the database (or on a cursor of it). */
    public interface b_2 {
        Object b(Object input);
    }
}
