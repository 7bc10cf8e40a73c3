package transport.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import gb.g_2;
import gb.j_2;
import gb.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTaskTest {

    static r5.f_2 event(String name, byte[] payload, Map<String, String> metadata) {
        r5.a_2.b_2 builder = new r5.a_2.b_2().f(name).e(10).g(20).d(new r5.e_2(new o5.b_2("json"), payload));
        builder.f = metadata;
        // This value is read back at the end as read.get(1).c.c().
        builder.b = 7;
        return builder.b();
    }

    @Test
    public void storesEventsInlineAndInChunksAndReadsThemBackWhole() {
        w5.q_2 store = new w5.q_2(SQLiteDatabase.create(null), new w5.StoreConfig(10_000_000, 4));
        SQLiteDatabase db = store.c();
        // Both events share this context, so it is stored only once.
        r5.i_2 context = new r5.i_2("cct", new byte[] {1}, o5.d_2.HIGHEST);
        long inline = (Long) new EventTask(store, context, event("a", new byte[] {1, 2, 3, 4}, new HashMap<>())).b(db);
        long chunked = (Long) new EventTask(store, context,
                event("b", "0123456789".getBytes(), Collections.singletonMap("k", "v"))).b(db);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "transport_contexts"));
        String[] id = {String.valueOf(chunked)};
        // The ten-byte payload is split over three event_payloads rows, while the four-byte one
        // stays inline.
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "event_payloads", "event_id = ?", id));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "event_metadata", "event_id = ? and value = 'v'", id));

        List<w5.b_2> read = new ArrayList<>();
        // The reader depends on this column order; sorting by _id puts the inline event first.
        try (Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms",
                "payload_encoding", "payload", "code", "inline"}, null, null, null, null, "_id")) {
            new EventTask(store, read, context).b(cursor);
        }
        assertEquals(inline, read.get(0).a);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, read.get(0).c.d().b_4);
        assertEquals("b", read.get(1).c.g());
        assertEquals("json", read.get(1).c.d().a.a);
        assertEquals(Integer.valueOf(7), read.get(1).c.c());
        assertArrayEquals("0123456789".getBytes(), read.get(1).c.d().b_4);

        w5.q_2 full = new w5.q_2(SQLiteDatabase.create(null), new w5.StoreConfig(1, 4));
        // This store refuses the event: -1 comes back and not even the transport context is
        // written.
        assertEquals(-1L, new EventTask(full, context, event("c", new byte[1], new HashMap<>())).b(full.c()));
        assertEquals(0, DatabaseUtils.queryNumEntries(full.c(), "transport_contexts"));
    }

    /**
     * Applies one change for target 1 at the given second, adds the applied documents to out and
     * returns target 1 afterwards.
     */
    static fb.t0_2 apply(fb.k_2 local, long seconds, jb.x_2 change, Map<g_2, j_2> docs, Map<g_2, j_2> out) {
        n_2 version = new n_2(seconds, 0);
        out.putAll((Map<g_2, j_2>) new EventTask(local, new f6.n_2(version, Collections.singletonMap(1, change), docs,
                Collections.<g_2>emptySet()), version).get());
        return local.h.get(1);
    }

    @Test
    public void appliesRemoteEventPersistingTargetOnlyWhenTheRulesSay() {
        fb.MemoryRemoteDocumentCache docs = new fb.MemoryRemoteDocumentCache();
        fb.t_2 persistence = new fb.t_2(docs);
        persistence.delegate = new app.callbacks.BranchedTask(persistence);
        fb.k_2 local = new fb.k_2(persistence, docs);
        fb.t0_2 target = new fb.t0_2("q", 1, 0, new n_2(100, 0), new od.h_2(new byte[] {1}));
        local.h.put(1, target);
        local.g.g(target);
        g_2 fresh = new g_2("c/fresh");
        g_2 stale = new g_2("c/stale");
        // The cached stale document is at 900 s, newer than the 250 s update below, so that update
        // has to be dropped.
        docs.c(new j_2(stale, new n_2(900, 0), 1, false), null);
        Set<g_2> none = Collections.emptySet();
        Map<g_2, j_2> applied = new HashMap<>();

        // 100 s on and no document touched: the new token stays in memory only.
        fb.t0_2 kept = apply(local, 200, new jb.x_2(new od.h_2(new byte[] {2}), none, none, none),
                new HashMap<>(), applied);
        assertEquals(200, kept.e.t_3.t_3);
        // The stored target is still the original object, so nothing was persisted.
        assertSame(target, local.g.a.get("q"));

        // A change touching a document is persisted; the newer document applies, the outdated one not.
        Map<g_2, j_2> changed = new HashMap<>();
        changed.put(fresh, new j_2(fresh, new n_2(250, 0), 1, false));
        changed.put(stale, new j_2(stale, new n_2(250, 0), 1, false));
        fb.t0_2 stored = apply(local, 250, new jb.x_2(new od.h_2(new byte[] {3}), Collections.singleton(fresh), none,
                none), changed, applied);
        assertSame(stored, local.g.a.get("q"));
        // Only fresh applies, because stale's cached 900 s version beats 250 s.
        assertEquals(Collections.singleton(fresh), applied.keySet());
        assertTrue(local.g.b.f(fresh));
        // The tracked version moves forward to the event's 250 s.
        assertEquals(new n_2(250, 0), local.g.c());
    }

    @Test
    public void activatesConfigsOnlyWhenTheyChanged() {
        ad.b_2 remoteConfig = new ad.b_2(Runnable::run, new bd.ConfigCacheClient());
        d8.i_2 active = d8.l_2.e(new bd.c_2(new Date(1000)));
        // Both times are 1000 ms, so activation reports false; a missing fetched config also gives
        // false.
        Object same = new EventTask(remoteConfig, d8.l_2.e(new bd.c_2(new Date(1000))), active).e(null);
        Object missing = new EventTask(remoteConfig, d8.l_2.e(null), active).e(null);
        Object changed = new EventTask(remoteConfig, d8.l_2.e(new bd.c_2(new Date(2000))), active).e(null);
        assertEquals(false, ((d8.i_2) same).m());
        assertEquals(false, ((d8.i_2) missing).m());
        assertEquals(true, ((d8.i_2) changed).m());
    }

    @Test
    public void handsCollectedEventNamesToAnalyticsOnceItArrives() {
        List<Set<String>> registered = new ArrayList<>();
        y9.a_2.a_3 handle = registered::add;
        y9.a_2 analytics = (origin, listener) -> handle;
        yb.q0_2.b_2 events = new yb.q0_2.b_2();
        events.a.add("purchase");
        // Names collected before analytics arrives are registered once as a single set, and the
        // pending set is then emptied.
        new EventTask(events, "fiam", null).g(() -> analytics);
        assertSame(handle, events.b);
        assertEquals(Collections.singletonList(Collections.singleton("purchase")), registered);
        assertTrue(events.a.isEmpty());

        yb.q0_2.b_2 gone = new yb.q0_2.b_2();
        // A holder already set to yb.q0_2.b_2.c keeps that value when analytics arrives.
        gone.b = yb.q0_2.b_2.c;
        new EventTask(gone, "fiam", null).g(() -> analytics);
        assertSame(yb.q0_2.b_2.c, gone.b);
    }
}
