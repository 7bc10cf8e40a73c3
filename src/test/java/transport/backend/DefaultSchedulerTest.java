package transport.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultSchedulerTest {

    /**
     * Each test gets a fresh in-memory database, because JUnit builds a new instance for every
     * test method.
     */
    private final w5.q_2 store = new w5.q_2(SQLiteDatabase.create(null), new w5.StoreConfig(10_000_000, 100));
    private final r5.i_2 context = new r5.i_2("cct", null, o5.d_2.DEFAULT);
    private final r5.f_2 event = EventTaskTest.event("e", new byte[] {5}, new HashMap<>());
    private final List<Object> uploads = new ArrayList<>();

    @Test
    public void storesTheEventAndAsksForAnUploadAttempt() {
        // Runnable::run runs submitted work inline, so the event is stored before the next
        // assertion.
        DefaultScheduler scheduler = new DefaultScheduler(Runnable::run, null, (c, attempt) -> uploads.add(attempt), store, store);
        new EventTask(scheduler, context, event).f();
        assertEquals(1, DatabaseUtils.queryNumEntries(store.c(), "events"));
        assertEquals(1, uploads.get(0));
    }

    @Test
    public void scheduleStoresTheEventThroughItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // Starts non-null, so the assertNull below proves the callback ran and passed null.
        Exception[] outcome = {new Exception()};
        // Queued work is held back and nothing reaches the store until it is run by hand.
        DefaultScheduler scheduler = new DefaultScheduler(queued::add, null, (c, attempt) -> uploads.add(c), store, store);
        scheduler.schedule(context, event, error -> outcome[0] = error);
        assertEquals(0, DatabaseUtils.queryNumEntries(store.c(), "events"));
        queued.get(0).run();
        assertEquals(1, DatabaseUtils.queryNumEntries(store.c(), "events"));
        assertEquals(context, uploads.get(0));
        assertNull(outcome[0]);
    }
}
