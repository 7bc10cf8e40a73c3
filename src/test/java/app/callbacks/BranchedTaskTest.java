package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import gb.g_2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BranchedTaskTest {
    /**
     * Two hex digits make one byte, read in order: "2b7e" gives 0x2b, 0x7e. A trailing odd digit
     * is dropped.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void aesCmacGivesRfc4493Tags() throws Exception {
        BranchedTask mac = new BranchedTask(hex("2b7e151628aed2a6abf7158809cf4f3c"));
        // Messages of 0, 16, 40 and 64 bytes cover empty input, one full block, a partial last
        // block and several full blocks.
        byte[] msg = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
                + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), mac.a(new byte[0], 16));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), mac.a(Arrays.copyOf(msg, 16), 16));
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), mac.a(Arrays.copyOf(msg, 40), 16));
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), mac.a(msg, 16));
        // A tag longer than the 16-byte block is refused.
        assertThrows(InvalidAlgorithmParameterException.class, () -> mac.a(msg, 17));
    }

    @Test
    public void insertSortedOrdersByLatitudeThenLongitude() {
        // The first number goes to third and the second to second, both as doubles. Order is by
        // third, then second. c and d, equal at (2, 1), keep their insertion order.
        BranchedTask places = new BranchedTask(0).insertSorted("b", 2, 5).insertSorted("a", 1, 9)
                .insertSorted("c", 2, 1).insertSorted("d", 2, 1);
        assertEquals(Arrays.asList("a", "c", "d", "b"), places.first);
        assertEquals(Arrays.asList(1.0, 2.0, 2.0, 2.0), places.third);
        assertEquals(Arrays.asList(9.0, 1.0, 1.0, 5.0), places.second);
    }

    public static class Base {
        public String echo(String s) throws IOException {
            if (s.equals("io")) throw new IOException(s);
            if (s.equals("rt")) throw new IllegalStateException(s);
            return s + "!";
        }
    }

    /**
     * Private subclass, so the method found has to be the public one declared on Base.
     */
    private static class Hidden extends Base {
    }

    @Test
    public void reflectiveCallsFindPublicMethodsAndUnwrapFailures() throws Exception {
        Class<?>[] str = {String.class};
        // The first argument bounds the return type. String fits CharSequence, so echo matches;
        // with Integer nothing does.
        BranchedTask echo = new BranchedTask(CharSequence.class, "echo", str);
        Hidden h = new Hidden();
        assertEquals(Base.class, echo.findMatchingMethod(Hidden.class).getDeclaringClass());
        assertNull(new BranchedTask(Integer.class, "echo", str).findMatchingMethod(Hidden.class));
        assertEquals("a!", echo.invokeMethod(h, "a"));
        // invokeMethod hands back the target's failure wrapped. invokeQuietly and invokeRethrow
        // rethrow unchecked failures as they are and wrap checked ones in AssertionError. With no
        // matching method, invokeMethod fails with AssertionError and invokeQuietly returns null.
        assertThrows(InvocationTargetException.class, () -> echo.invokeMethod(h, "io"));
        assertThrows(AssertionError.class, () -> new BranchedTask(null, "none", new Class[0]).invokeMethod(h));
        assertNull(new BranchedTask(null, "none", new Class[0]).invokeQuietly(h));
        assertThrows(IllegalStateException.class, () -> echo.invokeQuietly(h, "rt"));
        assertTrue(assertThrows(AssertionError.class, () -> echo.invokeQuietly(h, "io")).getCause() instanceof IOException);
        assertThrows(IllegalStateException.class, () -> echo.invokeRethrow(h, "rt"));
        assertTrue(assertThrows(AssertionError.class, () -> echo.invokeRethrow(h, "io")).getCause() instanceof IOException);
    }

    @Test
    public void settingsRequestIsBuiltAndResponseRead() throws Exception {
        String url = "https://settings.test/app";
        BranchedTask settings = new BranchedTask(url, new qc.c_2(), ga.c_2.a);
        ja.e0_2 ids = new ja.e0_2();
        ra.e_2 app = new ra.e_2("1:app", "Pixel", "b1", "14", ids, "", "1.0", "7", 4);
        Map<String, String> params = settings.buildParams(app);
        // Only build version, display version and source go into the params, and the source number
        // becomes the string "4".
        assertEquals(Map.of("build_version", "7", "display_version", "1.0", "source", "4"), params);
        na.a_2 request = settings.addHeaders(settings.createRequest(params), app);
        assertEquals(url, request.a);
        assertSame(params, request.b);
        // Headers come from the app record: its app id, and the installation id object's own
        // value.
        assertEquals("1:app", request.c.get("X-CRASHLYTICS-GOOGLE-APP-ID"));
        assertEquals(ids.c(), request.c.get("X-CRASHLYTICS-INSTALLATION-ID"));
        assertEquals("Crashlytics Android SDK/18.2.1", request.c.get("User-Agent"));
        // A 203 status is still read as success. A 204 gives null and is logged, and so is
        // unparsable JSON.
        assertEquals(11, settings.parseResponse(new h9.b1_2(203, "{\"v\":11}")).getInt("v"));
        assertNull(settings.parseResponse(new h9.b1_2(204, "{}")));
        assertNull(settings.parseJson("no json"));
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) logged.add(item.msg);
        assertTrue(logged.contains("Settings request failed; (status: 204) from " + url));
        assertTrue(logged.contains("Failed to parse settings JSON from " + url));
    }

    @Test
    public void encodeToUsesExactClassAndListForKeyNeverNull() throws Exception {
        Map<Class<?>, ya.e_2<?>> encoders = new HashMap<>();
        // Encoders are looked up by exact class, so the Number encoder does not serve Integer and
        // 5 fails with ya.c_2. A null value writes nothing.
        encoders.put(String.class, (ya.e_2<String>) (v, ctx) -> ctx.a.write(v.getBytes("UTF-8")));
        encoders.put(Number.class, (ya.e_2<Number>) (v, ctx) -> ctx.a.write(v.intValue()));
        BranchedTask enc = new BranchedTask(encoders, new HashMap<>(), (ya.e_2) null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        enc.encodeTo("hi", out);
        enc.encodeTo(null, out);
        assertEquals("hi", out.toString("UTF-8"));
        assertThrows(ya.c_2.class, () -> enc.encodeTo(5, out));

        // The entry is stored under a wrapper of the bytes. A fresh array with equal content finds
        // it, and an unknown key gives an empty list, not null.
        BranchedTask keys = new BranchedTask(Object.class);
        ((ConcurrentMap<Object, Object>) keys.first).put(new r7.u1_2(new byte[] {1, 2}), List.of("p"));
        assertEquals(List.of("p"), keys.listForKey(new byte[] {1, 2}));
        assertTrue(keys.listForKey(new byte[] {3}).isEmpty());
    }

    @Test
    public void onlyKeysNoLongerTrackedAreHandedOn() {
        // a and f are held in the store's refs, b is in a queue's set, and target q2 sits in the
        // map.
        List<g_2> removed = new ArrayList<>();
        fb.t_2 store = new fb.t_2(removed::add);
        g_2 a = new g_2("a"), b = new g_2("b"), c = new g_2("c"), d = new g_2("d"), e = new g_2("e"), f = new g_2("f");
        store.c.b.refs.add(new fb.e_2(a, 1));
        store.c.b.refs.add(new fb.e_2(f, 2));
        store.c.a.put("q2", new fb.t0_2("q2", 2));
        fb.s_2 queue = new fb.s_2();
        queue.b.t.put(new fb.e_2(b, 5), null);
        store.a.put("user", queue);
        BranchedTask gc = new BranchedTask(store);
        gc.m(key -> key.equals(c));
        gc.h();
        gc.b(a);
        gc.c(b);
        gc.c(c);
        gc.b(d);
        gc.l(d);
        gc.j(e);
        gc.e(store.c.a.get("q2"));
        assertTrue(gc.isReferenced(b));
        gc.f();
        // Of the six keys, only e and f reach the store's callback. Afterwards third is null and
        // the target map is empty.
        assertEquals(new HashSet<>(List.of(e, f)), new HashSet<>(removed));
        assertNull(gc.third);
        assertTrue(store.c.a.isEmpty());
    }

    @Test
    public void cloneCopiesValuesAndDTranscodesBitmaps() throws Exception {
        BranchedTask src = new BranchedTask(new t7.b_2("x", 3L, null));
        ((List<t7.b_2>) src.third).add(new t7.b_2("y", 4L, null));
        BranchedTask copy = (BranchedTask) src.clone();
        // The clone copies the list and each item in it: new objects holding the same values.
        assertNotSame(src.first, copy.first);
        assertEquals("x", ((t7.b_2) copy.second).a);
        t7.b_2 y = ((List<t7.b_2>) copy.third).get(0);
        assertNotSame(((List<?>) src.third).get(0), y);
        assertEquals(4L, y.b);

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        List<Object> seen = new ArrayList<>();
        a4.b_2 bitmaps = (res, o) -> {
            seen.add(((o3.v_2<?>) res).get());
            return () -> new byte[] {1};
        };
        a4.b_2 gifs = (res, o) -> {
            seen.add(res);
            return null;
        };
        BranchedTask t = new BranchedTask((p3.d_2) null, bitmaps, gifs);
        l3.e_2 opts = new l3.e_2();
        // A BitmapDrawable reaches the first transcoder with its Bitmap unwrapped, and the z3.c_2
        // drawable reaches the second as is. Any other drawable yields null and reaches neither,
        // so seen holds two entries.
        assertArrayEquals(new byte[] {1}, t.d(() -> new BitmapDrawable(null, bitmap), opts).get());
        o3.v_2<Drawable> gif = () -> new z3.c_2(bitmap);
        assertNull(t.d(gif, opts));
        assertEquals(Arrays.asList(bitmap, gif), seen);
        assertNull(t.d(() -> new ColorDrawable(0), opts));
    }
}
