/*
 * Bundles unrelated callback and helper roles behind one kind code and three untyped slots: each
 * constructor chooses a kind and fills first, second and third, and every method casts those slots
 * back to the types its constructor stored. The roles include an AES-CMAC tag with subkeys derived
 * at construction, settings request building and response parsing, reflective method lookup and
 * invocation, a batch that collects document keys and releases untracked ones, auth callbacks that
 * chain a token response into a follow-up call, drawable transcoding and class-keyed encoding.
 * Calling a method on an instance built by another constructor fails with a ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.r0_2;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzwh;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzxo;
import com.google.android.gms.internal.firebase_auth_api.zzxq;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

import eb.h0_2;

import fb.a0_2;
import fb.t0_2;

import h9.b1_2;

import j7.do0;

import ja.e0_2;
import ja.g0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledFuture;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import r7.ac_2;
import r7.i9_2;
import r7.n7_2;
import r7.nc_2;
import r7.o9_2;
import r7.pc_2;
import r7.t7_2;
import r7.u1_2;
import r7.v3_2;
import r7.wa_2;
import r7.xb_2;
import r7.zb_2;

public class BranchedTask implements a4.b_2, k5.b_2, k6.d_2, d8.d_2, v3_2, zb_2, a0_2
{
    // Selects the behaviour of the shared callback methods.
    public int kind = 0;
    /**
     * The meaning of first, second and third is fixed only by the constructor that ran, so a
     * reader must find the matching constructor before changing a cast.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 16 starts with two t7.b_2 values and an empty list, kind 17 with two g0_2 objects of
     * differing second size, and every other kind with three empty lists, the shape insertSorted
     * needs.
     */
    public BranchedTask(int kindValue)
    {
        kind = kindValue;
        if (kindValue != 16)
        {
            if (kindValue != 17) { first = new ArrayList<>(); second = new ArrayList<>(); third = new ArrayList<>(); return; }
            first = null; second = new g0_2(64, 1024); third = new g0_2(64, 8192); return;
        }
        first = new t7.b_2("", 0L, null); second = new t7.b_2("", 0L, null); third = new ArrayList<>();
    }

    public BranchedTask(Context firstValue, d1.o_2 secondValue, androidx.media2.player.v_2 thirdValue){ kind = 0; first = firstValue; second = secondValue; third = thirdValue; }

    public BranchedTask(p3.d_2 firstValue, a4.b_2 secondValue, a4.b_2 thirdValue){ kind = 1; first = firstValue; second = secondValue; third = thirdValue; }

    public BranchedTask(CustomEventAdapter thirdValue, CustomEventAdapter firstValue, j5.d_2 secondValue){ kind = 2; third = thirdValue; first = firstValue; second = secondValue; }

    public BranchedTask(com.google.android.gms.ads.mediation.customevent.CustomEventAdapter thirdValue, com.google.android.gms.ads.mediation.customevent.CustomEventAdapter firstValue, j6.q_2 secondValue){ kind = 4; third = thirdValue; first = firstValue; second = secondValue; }

    public BranchedTask(com.google.android.gms.cloudmessaging.b_2 firstValue, String secondValue, ScheduledFuture thirdValue){ kind = 5; first = firstValue; second = secondValue; third = thirdValue; }

    public BranchedTask(Map firstValue, Map secondValue, ya.e_2 thirdValue){ kind = 15; first = firstValue; second = secondValue; third = thirdValue; }

    /**
     * Keeps the given value in first and its clone in second, so edits to one do not reach the
     * other; clone() builds kind 16 copies through this constructor.
     */
    public BranchedTask(t7.b_2 firstValue){ kind = 16; first = firstValue; second = firstValue.clone(); third = new ArrayList<>(); }

    public BranchedTask(fb.t_2 secondValue){ kind = 20; second = secondValue; }

    public BranchedTask(Class returnType, String methodName, Class[] parameterTypes){ kind = 21; first = returnType; second = methodName; third = parameterTypes; }

    public BranchedTask(String url, qc.c_2 requestFactory){ this(url, requestFactory, ga.c_2.a); }

    /**
     * Only the url is checked for null; a null factory shows up later in createRequest and a null
     * logger when parseJson or parseResponse logs.
     */
    public BranchedTask(String url, qc.c_2 requestFactory, ga.c_2 logger)
    {
        kind = 18;
        if (url == null) { throw new IllegalArgumentException("url must not be null."); }
        third = logger;
        second = requestFactory;
        first = url;
    }

    public BranchedTask(byte[] firstValue) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        kind = 7;
        // The key length goes to t7_2.b before the key spec is built.
        t7_2.b(firstValue.length);
        first = new SecretKeySpec(firstValue, "AES");
        Cipher cipher = n7_2.e.a("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) first);
        // Derive the two CMAC subkeys from the encrypted zero block.
        byte[] zeroBlock = new byte[16];
        // Applying d.l_2.z once gives the first subkey and applying it again gives the second, so
        // both depend only on the key.
        byte[] subKey1 = d.l_2.z(cipher.doFinal(zeroBlock));
        byte[] subKey2 = d.l_2.z(subKey1);
        // In a(), second masks a final block that is exactly full and third masks a final block
        // that had to be padded.
        second = subKey1;
        third = subKey2;
    }

    @Override
    public void g(String error)
    {
        // Kind 11 reports through the stored credential's v, kind 13 through the zb_2 in first,
        // and every other kind expects a wa_2 in second; kinds 11 and default convert the text
        // with d.l_2.u first.
        switch (kind)
        {
            case 11: ((o9_2) third).v.d(d.l_2.u(error)); return;
            case 13: ((zb_2) first).g(error); return;
            default: ((wa_2) second).d(d.l_2.u(error)); return;
        }
    }

    @Override
    public long k(){ return -1L; }

    public BranchedTask(zc.c_2 clientStateManager, EmailAuthCredential emailAuthCredential, wa_2 callback){ kind = 8; third = clientStateManager; first = emailAuthCredential; second = callback; }

    public BranchedTask(zc.c_2 clientStateManager, do0 firebaseUser, wa_2 callback){ kind = 9; third = clientStateManager; first = firebaseUser; second = callback; }

    public BranchedTask(o9_2 phoneAuthCredential, zb_2 callback, zzwq tokenResponse){ kind = 11; third = phoneAuthCredential; first = callback; second = tokenResponse; }

    public BranchedTask(zc.c_2 clientStateManager, pc_2 phoneAuthCredential, wa_2 callback){ kind = 12; third = clientStateManager; first = phoneAuthCredential; second = callback; }

    public BranchedTask(i9_2 owner, zb_2 callback, zzwq tokenResponse){ kind = 13; third = owner; first = callback; second = tokenResponse; }

    @Override
    public void i(d8.i_2 task){ com.google.android.gms.cloudmessaging.b_2 client = (com.google.android.gms.cloudmessaging.b_2) first;
        String key = (String) second;
        ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) third;
        synchronized (client.a) { client.a.remove(key); }
        scheduledFuture.cancel(false); }

    public b1.r_2 createQuery(){ return new b1.r_2(this, gb.i_2.v, false, null); }

    @Override
    public void b(gb.g_2 key){ ((Set<gb.g_2>) third).add(key); }

    /**
     * putHeader drops null values, so an app data field that is null leaves its header out instead
     * of sending an empty one.
     */
    public na.a_2 addHeaders(na.a_2 request, ra.e_2 appData){ putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appData.a);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.1");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appData.b);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appData.c);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appData.d);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((e0_2) appData.e).c());
        return request; }

    public void putHeader(na.a_2 request, String name, String value){ if (value != null) { request.c.put(name, value); } }

    public na.a_2 createRequest(Map<String, String> queryParams)
    {
        qc.c_2 requestFactory = (qc.c_2) second;
        String url = (String) first;
        // The factory must be non-null even though only the url goes into the request; a null
        // factory throws NullPointerException here.
        Objects.requireNonNull(requestFactory);
        na.a_2 request = new na.a_2(url, queryParams);
        request.c.put("User-Agent", "Crashlytics Android SDK/18.2.1");
        request.c.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "DEVELOPER_TOKEN_PLACEHOLDER");
        return request;
    }

    /**
     * Keeps the three lists in step, ordered by latitude (third) and then longitude (second),
     * inserting before the first entry that is larger. With latitudes [1.0, 2.0] and longitudes
     * [5.0, 3.0], adding (2.0, 1.0) stops at index 1 because 2.0 equals 2.0 and 1.0 is less than
     * 3.0, while adding (2.0, 4.0) is appended, so equal pairs keep their arrival order. Returns
     * this for chaining.
     */
    public BranchedTask insertSorted(String value, double latitude, double longitude){ int index; for (index = 0; index < ((List<String>) first).size(); index++) { if (latitude < (double) ((List<Double>) third).get(index) || (((double) ((List<Double>) third).get(index)) == latitude && longitude < (double) ((List<Double>) second).get(index))) break; } ((List<String>) first).add(index, value); ((List<Double>) third).add(index, latitude); ((List<Double>) second).add(index, longitude); return this; }

    @Override
    public void c(gb.g_2 key){ ((Set<gb.g_2>) third).add(key); }

    /**
     * Toggles the key: a key still tracked is taken out of the pending set, and any other key is
     * put in so f() can consider it.
     */
    @Override
    public void j(gb.g_2 key){ if (isTracked(key)) { ((Set<gb.g_2>) third).remove(key); } else { ((Set<gb.g_2>) third).add(key); } }

    @Override
    public void l(gb.g_2 key){ ((Set<gb.g_2>) third).remove(key); }

    /**
     * Opens a batch; b, c, e, j and l all write to this set, and f() nulls it, so h() must run
     * before them in each batch.
     */
    @Override
    public void h(){ third = new HashSet<>(); }

    /**
     * Every key referenced under the document's b_4 id is queued for release before that document
     * and its references are removed from the shared reference store.
     */
    @Override
    public void e(t0_2 limboDocument){ fb.v_2 references = ((fb.t_2) second).c; for (Iterator<gb.g_2> keys = references.b.g(limboDocument.b_4).iterator(); keys.hasNext(); ) { gb.g_2 key = keys.next(); ((Set<gb.g_2>) third).add(key); } references.a.remove(limboDocument.a); references.b.j(limboDocument.b_4); }

    /**
     * Only keys that isTracked no longer finds are handed to the consumer, and nulling the set
     * ends the batch.
     */
    @Override
    public void f(){ fb.u_2 keyConsumer = ((fb.t_2) second).e; for (gb.g_2 entry : (Set<gb.g_2>) third) { if (!isTracked(entry)) { keyConsumer.a(entry); } } third = null; }

    public void encodeTo(Object value, OutputStream outputStream) throws IOException
    {
        Map map = (Map) first;
        // The context is built before the null check, so a null value writes nothing and returns
        // quietly.
        s7.c_2 encoderContext = new s7.c_2(outputStream, map, (Map) second, (ya.e_2) third);
        if (value == null) { return; }
        // The handler is looked up by the exact runtime class, so a subclass with no entry of its
        // own throws even if its parent has one.
        ya.b_2 objectHandler = (ya.e_2) map.get(value.getClass());
        if (objectHandler != null) { objectHandler.a(value, encoderContext); return; }
        throw new ya.c_2("No encoder for " + value.getClass()); }

    /**
     * Bytes are wrapped in u1_2 to serve as the map key; a missing key yields an immutable empty
     * list rather than null.
     */
    public List listForKey(byte[] bytes){ List list = (List) ((ConcurrentMap) first).get(new u1_2(bytes)); return list != null ? list : Collections.emptyList(); }

    // AES-CMAC: the last block is masked with a subkey before the final encryption.
    @Override
    public byte[] a(byte[] fingerprint, int outLengthInBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        // Larger requests are rejected; a negative length reaches Arrays.copyOf and throws
        // NegativeArraySizeException.
        if (outLengthInBytes > 16) throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        Cipher cipher = n7_2.e.a("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) first);
        int messageLength = fingerprint.length;
        // The count is at least one, so an empty message is processed as one padded block. A 20
        // byte input gives n = 2 and a partial tail of 4 bytes; a 32 byte input gives n = 2 with a
        // full tail.
        int n = Math.max(1, (int) Math.ceil((double) messageLength / 16.0));
        byte[] lastBlock;
        // A full tail is combined with the subkey in second, as with bytes 16 to 31 of a 32 byte
        // input; a partial tail is first padded by d.l_2.w and then combined with the subkey in
        // third.
        if (n * 16 == messageLength) { lastBlock = d.m_2.r(fingerprint, (n - 1) * 16, (byte[]) second, 0, 16); }
        else { byte[] premix = d.l_2.w(Arrays.copyOfRange(fingerprint, (n - 1) * 16, messageLength));
            lastBlock = d.m_2.q(premix, (byte[]) third); }
        byte[] state = new byte[16];
        // All blocks but the last are chained from a zero state, each one mixed into the running
        // state before it is encrypted.
        for (int blockIndex = 0; blockIndex < n - 1; blockIndex++) {
            byte[] bytes = d.m_2.r(state, 0, fingerprint, blockIndex * 16, 16);
            state = cipher.doFinal(bytes); }
        byte[] chainedState = d.m_2.q(lastBlock, state);
        byte[] mac = cipher.doFinal(chainedState);
        // The full 16 byte tag is cut to the requested length, so a length of 8 keeps the first 8
        // bytes.
        mac = Arrays.copyOf(mac, outLengthInBytes);
        return mac; }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Kind 16 copies deeply: first is cloned again inside the constructor and each binding in
        // third is cloned into the new list, while every other kind falls back to Object.clone and
        // shares its slots.
        switch (kind)
        {
            default: return super.clone();
            case 16:
                BranchedTask branchedTask = new BranchedTask(((t7.b_2) first).clone());
                for (t7.b_2 binding : ((List<t7.b_2>) third))
                {
                    ((List<t7.b_2>) branchedTask.third).add(binding.clone());
                }
                return branchedTask;
        }
    }

    @Override
    public o3.v_2<byte[]> d(o3.v_2<Drawable> resource, l3.e_2 options){ Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) { return ((a4.b_2) second).d(v3.d_2.d(((BitmapDrawable) drawable).getBitmap(), (p3.d_2) first), options); }
        if (drawable instanceof z3.c_2) { return ((a4.b_2) third).d(resource, options); }
        return null; }

    @Override
    public void m(t7.t_2 provider){ first = provider; }

    /**
     * On any parse failure, the source url and the raw body are logged and null is returned, so
     * callers must handle a null result.
     */
    public JSONObject parseJson(String jsonString){ try { return new JSONObject(jsonString); } catch (Exception e) { ((ga.c_2) third).f(b.e_2.a("Failed to parse settings JSON from ").append((String) first).toString(), e); ((ga.c_2) third).e("Settings response " + jsonString);
            return null; } }

    /**
     * With no method name, the result is null; the return type check runs only when first is set
     * and accepts any subtype through isAssignableFrom.
     */
    public Method findMatchingMethod(Class<?> clazz)
    {
        if (second != null)
        {
            Method foundMethod = findMethod(clazz, (String) second, (Class<?>[]) third);
            if (foundMethod == null) return foundMethod;
            if (first == null || ((Class<?>) first).isAssignableFrom(foundMethod.getReturnType())) return foundMethod;
        }
        return null;
    }

    /**
     * Climbs the superclass chain to the first public class and asks it for the public method,
     * ending with null at the top of the chain or when no such method exists.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes)
    {
        if (clazz == null) return null;
        try
        {
            if ((clazz.getModifiers() & Modifier.PUBLIC) != 0)
            {
                Method foundMethod = clazz.getMethod(name, parameterTypes);
                if (foundMethod != null && (foundMethod.getModifiers() & Modifier.PUBLIC) != 0) return foundMethod;
                else return null;
            }
            else return findMethod(clazz.getSuperclass(), name, parameterTypes);
        }
        catch (NoSuchMethodException e) { return null; }
    }

    public BranchedTask(zc.c_2 clientStateManager, UserProfileChangeRequest changeRequest, wa_2 callback){ kind = 14; third = clientStateManager; first = changeRequest; second = callback; }

    @Override
    public void o(Object result)
    {
        switch (kind)
        {
            case 8:
            {
                zzwq response = (zzwq) result;
                nc_2 request = new nc_2((EmailAuthCredential) first, response.u);
                ((zc.c_2) third).B(request, (wa_2) second);
                return;
            }
            case 9:
            {
                zzwq response = (zzwq) result;
                do0 user = (do0) first;
                user.y = response.u;
                ((ac_2) ((zc.c_2) third).u).s(null, user, new xb_2<>(this, this));
                return;
            }
            case 10:
            {
                zzwq response = (zzwq) result;
                zzxq graph = (zzxq) first;
                // H is set before the token is stored, and the same object from first is then
                // passed on to p.
                graph.H = true;
                String token = response.u;
                Preconditions.e(token);
                graph.u = token;
                ((ac_2) ((zc.c_2) third).u).p(null, (zzxq) first, new s0.s_2(this, this));
                return;
            }
            case 11:
            {
                List<zzwj> users = ((zzwh) result).t.t;
                if (users != null && !users.isEmpty())
                {
                    zzwj user = users.get(0);
                    h9.s_2 update = new h9.s_2();
                    String token = ((zzwq) second).u;
                    Preconditions.e(token);
                    update.u = token;
                    String entry = ((o9_2) third).u;
                    Preconditions.e(entry);
                    ((zzxo) update.B).u.add(entry);
                    o9_2 credential = (o9_2) third;
                    zc.c_2.K(credential.w, credential.v, (zzwq) second, user, update, (zb_2) first);
                }
                else { ((zb_2) first).g("No users."); }
                return;
            }
            case 12:
            {
                zzwq response = (zzwq) result;
                pc_2 request = (pc_2) first;
                request.v = response.u;
                ((ac_2) ((zc.c_2) third).u).d(null, request, new b1.k_2(this));
                return;
            }
            case 13:
            {
                List<zzwj> users = ((zzwh) result).t.t;
                if (users != null && !users.isEmpty()) { ((i9_2) third).u.e((zzwq) second, users.get(0)); }
                else { ((zb_2) first).g("No users"); }
                return;
            }
            default:
            {
                zzwq response = (zzwq) result;
                h9.s_2 update = new h9.s_2();
                String token = response.u;
                Preconditions.e(token);
                update.u = token;
                UserProfileChangeRequest changeRequest = (UserProfileChangeRequest) first;
                // A display name is copied into v when present; with v set and t null,
                // "DISPLAY_NAME" is added to the A list instead, so "Ann" sets v and null queues
                // that marker.
                if (changeRequest.v || changeRequest.t != null)
                {
                    String displayName = changeRequest.t;
                    if (displayName == null) { ((zzxo) update.A).u.add("DISPLAY_NAME"); }
                    else { update.v = displayName; }
                }
                // When w or x is set, u is copied into z if present, or "PHOTO_URL" is added to
                // the A list if it is null.
                if (changeRequest.w || changeRequest.x != null)
                {
                    String photoUrl = changeRequest.u;
                    if (photoUrl == null) { ((zzxo) update.A).u.add("PHOTO_URL"); }
                    else { update.z = photoUrl; }
                }
                zc.c_2.I((zc.c_2) third, (wa_2) second, response, update, this);
                return;
            }
        }
    }

    public Map<String, String> buildParams(ra.e_2 appData){ Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("build_version", appData.h);
        hashMap.put("display_version", appData.g);
        // The source number is sent as decimal text, so 4 becomes "4", and instance is added only
        // when it is non-empty.
        hashMap.put("source", Integer.toString(appData.i));
        String instanceId = appData.f;
        if (!TextUtils.isEmpty(instanceId)) { hashMap.put("instance", instanceId); }
        return hashMap; }

    public BranchedTask(zc.c_2 clientStateManager, zzxq graph, wa_2 callback){ kind = 10; third = clientStateManager; first = graph; second = callback; }

    /**
     * Kind 6 keeps a concurrent map in first, the map listForKey reads, and the class in third.
     */
    public BranchedTask(Class<?> clazz){ kind = 6; first = new ConcurrentHashMap<Object, Object>(); third = clazz; }

    public BranchedTask(h0_2 settingsProvider){ kind = 19; first = settingsProvider; second = new HashSet<String>(); third = new ArrayList<Object>(); }

    public JSONObject parseResponse(b1_2 response){ int responseCode = response.a;
        ((ga.c_2) third).d("Settings response code was: " + responseCode);
        JSONObject settingsJson = null;
        // Only status codes 200 to 203 count as success; other codes are logged with the url, and
        // a success with a body that fails to parse still returns null.
        boolean successful = (responseCode == 200 || responseCode == 201 || responseCode == 202 || responseCode == 203);
        if (successful) { settingsJson = parseJson(response.b); }
        else { ((ga.c_2) third).c(r0_2.a("Settings request failed; (status: ", responseCode, ") from ").append((String) first).toString()); }
        return settingsJson; }

    /**
     * A missing method and an access failure both become AssertionError, while an
     * InvocationTargetException passes up to the caller.
     */
    public Object invokeMethod(Object impl, Object... args) throws InvocationTargetException { Method method = this.findMatchingMethod(impl.getClass());
        if (method == null) { throw new AssertionError((Object) b.e_2.a("Method ").append((String) second).append(" not supported for object ").append(impl).toString()); } try { return method.invoke(impl, args); }
        catch (IllegalAccessException e) { AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
            error.initCause(e);
            throw error; }
    }


    public Object invokeQuietly(Object receiver, Object... args){ Method method = this.findMatchingMethod(receiver.getClass());
        // Unlike invokeMethod, a missing method or an access failure yields null, while unchecked
        // exceptions thrown by the target are rethrown unwrapped and all other throwables are
        // wrapped in AssertionError.
        Object result = null; try { if (method != null) { result = method.invoke(receiver, args); }
        return result; } catch (IllegalAccessException ignored) { return null; }
        catch (InvocationTargetException ite) { Throwable targetException = ite.getTargetException();
            if (targetException instanceof RuntimeException) { throw (RuntimeException) targetException; }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error; }
    }

    /**
     * A missing method still throws AssertionError from invokeMethod; only the target's own
     * exception is unwrapped here, the same way as in invokeQuietly.
     */
    public Object invokeRethrow(Object target, Object... args) { try { return this.invokeMethod(target, args); }
        catch (InvocationTargetException e) { Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) { throw (RuntimeException) targetException; }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(targetException);
            throw error; }
    }

    public boolean isTracked(gb.g_2 docKey)
    {
        // A key counts as tracked if the reference store holds it, if any target references it, or
        // if the provider set through m() reports it; a null provider is skipped.
        if (((fb.t_2) second).c.b.f(docKey)) { return true; } else { return isReferenced(docKey) || ((t7.t_2) first) != null && ((t7.t_2) first).f(docKey); }
    }

    public boolean isReferenced(gb.g_2 docKey){ for (fb.s_2 target : ((fb.t_2) second).a.values()) { Objects.requireNonNull(target);
        fb.e_2 reference = new fb.e_2(docKey, 0);
        // Each target is probed with an entry built from the key and 0, and only the first entry r
        // returns is checked for the same key, so one step per target is enough.
        Iterator<Map.Entry<fb.e_2, Void>> entries = target.b.t.r(reference);
        if (entries.hasNext() && entries.next().getKey().a.equals(docKey)) { return true; } }
        return false; }
}
