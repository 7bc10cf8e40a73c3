package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import campaigns.Campaign;
import cct.CctBackend;
import fiam.ImpressionTracker;
import model.Action;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    /**
     * A task already failed with an exception, used for the failure paths.
     */
    private static d8.r_2<Object> failed() {
        d8.r_2<Object> task = new d8.r_2<>();
        task.setException(new Exception("down"));
        return task;
    }

    @Test
    public void transportPostSendsGzipJsonAndReadsEachStatus() throws Exception {
        // Port 0 lets the system pick a free port. The handler keeps the gunzipped body and the
        // api key header of the latest request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] seen = new String[2];
        server.createContext("/", ex -> {
            seen[0] = new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), "UTF-8");
            seen[1] = ex.getRequestHeaders().getFirst("X-Goog-Api-Key");
            String path = ex.getRequestURI().getPath();
            if (path.equals("/ok")) {
                ex.getResponseHeaders().add("Content-Encoding", "gzip");
                ex.sendResponseHeaders(200, 0);
                try (OutputStream out = new GZIPOutputStream(ex.getResponseBody())) {
                    out.write("{\"nextRequestWaitMillis\":\"1234\"}".getBytes("UTF-8"));
                }
            } else if (path.equals("/moved")) {
                ex.getResponseHeaders().add("Location", "http://127.0.0.1/other");
                ex.sendResponseHeaders(302, -1);
            } else {
                ex.sendResponseHeaders(503, -1);
            }
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        TaskDispatcher post = new TaskDispatcher(new CctBackend(new json.JsonDataEncoder(), 5000));
        payload.BatchRequest body = new payload.BatchRequest(Arrays.asList("a", 7));
        try {
            // The body arrives gzipped, as JSON with the list under logRequest, and the key
            // arrives in X-Goog-Api-Key.
            CctBackend.Response ok = (CctBackend.Response) post.apply(new CctBackend.Request(new URL(base + "/ok"), body, "key1"));
            assertEquals(200, ok.status);
            // A gzipped reply is decoded, and the wait time sent as the string "1234" is read as
            // 1234.
            assertEquals(1234L, ok.waitMillis);
            assertEquals("[\"a\",7]", new JSONObject(seen[0]).getJSONArray("logRequest").toString());
            assertEquals("key1", seen[1]);
            // A 302 is not followed: its Location comes back as redirect. With a null key the
            // header is left out, so seen[1] is null.
            CctBackend.Response moved = (CctBackend.Response) post.apply(new CctBackend.Request(new URL(base + "/moved"), body, null));
            assertEquals(302, moved.status);
            assertEquals(new URL("http://127.0.0.1/other"), moved.redirect);
            assertNull(seen[1]);
            CctBackend.Response other = (CctBackend.Response) post.apply(new CctBackend.Request(new URL(base + "/x"), body, null));
            assertEquals(503, other.status);
            // Any other status comes back with a zero wait time.
            assertEquals(0L, other.waitMillis);
        } finally {
            server.stop(0);
        }
        int closed;
        // Binding port 0 and closing the socket yields a port with nothing listening. The failed
        // connection comes back as status 500 instead of an exception.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        CctBackend.Response down = (CctBackend.Response) post.apply(new CctBackend.Request(new URL("http://127.0.0.1:" + closed + "/"), body, null));
        assertEquals(500, down.status);
    }

    @Test
    public void cursorRowsAreGroupedById() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE meta (event_id INTEGER, k TEXT, v TEXT)");
        // Event 1 has two rows that are not adjacent, and both must land in its group.
        db.execSQL("INSERT INTO meta VALUES (1, 'a', 'x'), (2, 'b', 'y'), (1, 'c', 'z')");
        Map<Long, Set<persistence.Database.Row>> groups = new HashMap<>();
        assertNull(new TaskDispatcher(groups).apply(db.rawQuery("SELECT event_id, k, v FROM meta", null)));
        assertEquals(2, groups.size());
        List<String> first = new ArrayList<>();
        groups.get(1L).forEach(r -> first.add(r.key + "=" + r.value));
        // Set order is not fixed, so the entries are sorted before comparing.
        first.sort(null);
        assertEquals(Arrays.asList("a=x", "c=z"), first);
        assertEquals("b", groups.get(2L).iterator().next().key);
    }

    @Test
    public void campaignCacheCheckUsesOwnExpiryElseCacheFileAge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long[] now = {1000L};
        // now[0] is the clock the checker reads, changed between checks.
        TaskDispatcher check = new TaskDispatcher(new fiam.CacheChecker(app, () -> now[0]));
        // A campaign with its own expiry is valid only while that expiry is after now: 1001 passes
        // at 1000, and 1000 does not.
        assertTrue(check.test(new Campaign(1001L, false)));
        assertFalse(check.test(new Campaign(1000L, false)));
        File cache = new File(app.getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // An expiry of 0 falls back to the cache file. With no file the check passes.
        assertTrue(check.test(new Campaign(0L, false)));
        cache.getParentFile().mkdirs();
        try {
            assertTrue(cache.createNewFile() && cache.setLastModified(50_000L));
            long day = TimeUnit.DAYS.toMillis(1);
            // The file counts as fresh for one day from its modification time: 50000 + day - 1
            // passes, and 50000 + day does not.
            now[0] = 50_000L + day - 1;
            assertTrue(check.test(new Campaign(0L, false)));
            now[0] = 50_000L + day;
            assertFalse(check.test(new Campaign(0L, false)));
        } finally {
            cache.delete();
        }
    }

    @Test
    public void reapCleansSessionReportsAndReleasesLatch() throws Exception {
        File root = java.nio.file.Files.createTempDirectory("reports").toFile();
        files.FileStore store = new files.FileStore(root);
        List<File> made = new ArrayList<>();
        for (File dir : Arrays.asList(store.reportsDir, store.priorityReportsDir, store.nativeReportsDir)) {
            dir.mkdirs();
            for (String name : Arrays.asList("s1_a", "s2_a")) {
                File f = new File(dir, name);
                assertTrue(f.createNewFile());
                made.add(f);
            }
        }
        TaskDispatcher reaper = new TaskDispatcher(new reports.CrashlyticsReporter(store));
        // A failed task gives false and deletes nothing.
        assertEquals(false, reaper.reap(failed()));
        assertTrue(made.stream().allMatch(File::exists));
        // Success for session s1 deletes files starting with s1 from all three folders and keeps
        // the s2 files.
        assertEquals(true, reaper.reap(tasks.Tasks.forResult(new reports.ReportResult("s1"))));
        for (File f : made) {
            assertEquals(f.getName().startsWith("s2"), f.exists());
        }
        CountDownLatch latch = new CountDownLatch(1);
        // The latch version releases the latch even when the task failed, and it returns null.
        assertNull(new TaskDispatcher(latch).reap(failed()));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void deferredHandlersStoreArrivingComponents() {
        ndk.NativeProvider nativeProvider = new ndk.NativeProvider();
        ndk.NativeComponent component = new ndk.NativeComponent() { };
        // Each handler stores what its supplier returns.
        new TaskDispatcher(nativeProvider).handle(() -> component);
        assertSame(component, nativeProvider.component.get());
        providers.AnalyticsProvider analytics = new providers.AnalyticsProvider();
        analytics.AnalyticsConnector connector = new analytics.AnalyticsConnector() { };
        new TaskDispatcher(analytics).handle(() -> connector);
        assertSame(connector, analytics.connector.get());
        List<Object> registered = new ArrayList<>();
        interop.Registrar registrar = registered::add;
        providers.DeferredProvider deferred = new providers.DeferredProvider();
        new TaskDispatcher(deferred).handle(() -> registrar);
        assertSame(registrar, deferred.registrar.get());
        // The bridge also registers its own listener with the arriving registrar and raises its
        // generation to 1.
        db.Bridge bridge = new db.Bridge("token listener");
        new TaskDispatcher(bridge).handle(() -> registrar);
        assertSame(registrar, bridge.registrar);
        assertEquals(1, bridge.generation);
        assertEquals(Arrays.asList("token listener"), registered);
        fiam.Holder holder = new fiam.Holder();
        new TaskDispatcher(holder).handle(() -> "display");
        assertEquals("display", holder.value);
    }

    @Test
    public void impressionIsLoggedWithConversionOnlyWithoutValidAction() throws Exception {
        ImpressionTracker tracker = new ImpressionTracker(() -> listener -> listener.onId("fid"));
        // Four impressions reach the listener, possibly on another thread, so the latch is awaited
        // for up to 5 seconds.
        CountDownLatch delivered = new CountDownLatch(4);
        List<model.Impression> got = new ArrayList<>();
        tracker.registry.entries.put("dev", new fiam.Listeners.Entry(i -> {
            synchronized (got) {
                got.add(i);
            }
            delivered.countDown();
        }));
        Campaign shown = new Campaign(0L, false);
        // An action with an empty URL logs conversion=true, and one with a URL logs false.
        new TaskDispatcher(new fiam.ImpressionTask(tracker, new model.ModalImpression(shown, new Action("")))).run();
        new TaskDispatcher(new fiam.ImpressionTask(tracker, new model.CardImpression(shown, null, new Action("https://x")))).run();
        new TaskDispatcher(new fiam.ImpressionTask(tracker, new model.BannerImpression(shown, new Action("https://y")))).run();
        // The campaign built with true still reaches the listener but adds no tracker events.
        new TaskDispatcher(new fiam.ImpressionTask(tracker, new model.ImageOnlyImpression(new Campaign(0L, true), null))).run();
        assertEquals(Arrays.asList("impression MODAL id=fid", "fiam_impression conversion=true",
                "impression CARD id=fid", "fiam_impression conversion=false",
                "impression BANNER id=fid", "fiam_impression conversion=false"), tracker.events);
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals(4, got.size());
    }

    @Test
    public void executeLoadsOrSchedulesEveryStoredContext() {
        // A data source's execute returns what it loads.
        assertEquals("loaded", new TaskDispatcher((persistence.DataSource) () -> "loaded").execute());
        List<String> sent = new ArrayList<>();
        scheduling.Scheduler scheduler = new scheduling.Scheduler(
                () -> Arrays.asList(new runtime.TransportContext("cct"), new runtime.TransportContext("fl")),
                (context, attempt) -> sent.add(context.backend + attempt));
        // Each stored context is scheduled once with attempt 1, in stored order, and execute
        // returns null.
        assertNull(new TaskDispatcher(scheduler).execute());
        assertEquals(Arrays.asList("cct1", "fl1"), sent);
    }

    @Test
    public void photoBytesAreScheduledAsDefaultPriorityEvent() {
        List<transport.Event<?>> sent = new ArrayList<>();
        byte[] photo = {1, 2, 3};
        // The bytes go out as one event holding the same array, with no code and default priority.
        new TaskDispatcher(new runtime.TransportImpl(sent::add)).onPhotoReady(photo);
        assertEquals(1, sent.size());
        assertSame(photo, sent.get(0).payload);
        assertNull(sent.get(0).code);
        assertEquals(transport.Priority.DEFAULT, sent.get(0).priority);
    }
}
