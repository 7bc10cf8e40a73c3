package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import app.callbacks.BranchedTask;

import auth.AccountRequest;
import auth.AuthClient;
import auth.AuthRequest;
import auth.AuthService;
import auth.EmailCredentialRequest;
import auth.IdTokenHolder;
import auth.LinkRequest;
import auth.MultiFactorRequest;
import auth.PasswordRequest;
import auth.ProfileRequest;
import auth.ProviderRequest;
import auth.ReauthRequest;
import auth.Record;
import auth.RecordSource;
import auth.SignOutRequest;
import auth.StatusCallback;
import auth.TokenRequest;
import auth.TokenResponse;
import auth.TokenResult;
import auth.UpdateRequest;
import auth.VerifyRequest;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.internal.firebase_auth_api.zzmi;
import com.google.android.gms.internal.firebase_auth_api.zzmm;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import metrics.MetricsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ApiClient;
import service.Service;
import shared.RecordStore;
import shield.Safe;
import signin.AuthApi;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readFlagReadsPlayServicesAdsFlags() throws Exception {
        // Before the Play services package exists, every flag reads false.
        assertFalse(new TaggedHolder((Context) app).readFlag("gads:on"));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.dataDir = app.getDir("gms", 0).getPath();
        // Installing the package with its own data directory lets createPackageContext open its
        // preferences file.
        shadowOf(app.getPackageManager()).installPackage(gms);
        app.createPackageContext(gms.packageName, 0).getSharedPreferences("google_ads_flags", 0)
                .edit().putBoolean("gads:on", true).commit();
        TaggedHolder flags = new TaggedHolder((Context) app);
        assertTrue(flags.readFlag("gads:on"));
        // A key absent from the file reads false.
        assertFalse(flags.readFlag("gads:off"));
    }

    @Test
    public void dispatchSendsEachRequestKindAndCompletesItsTask() {
        AuthService service = new AuthService(new AuthClient() {
            @Override
            protected void call(String method, Object payload, AuthRequest<?>.Reply reply) {
                reply.onSuccess(new Object[] {method, payload});
            }
        });
        IdTokenHolder user = () -> "id-1";
        // Verify requests go out as profile calls and reauth requests as link calls; the others
        // each have their own method.
        Object[][] cases = {
            {new TaggedHolder(new MultiFactorRequest("m")), "multiFactor", "m"},
            {new TaggedHolder(new ProviderRequest("p")), "provider", "p"},
            {new TaggedHolder(new PasswordRequest("pw")), "password", "pw"},
            {new TaggedHolder(new AccountRequest("a")), "account", "a"},
            {new TaggedHolder(new ProfileRequest("pr")), "profile", "pr"},
            {new TaggedHolder(new LinkRequest("l")), "link", "l"},
            {new TaggedHolder(new UpdateRequest("u")), "update", "u"},
            {new TaggedHolder(new VerifyRequest("v")), "profile", "v"},
            {new TaggedHolder(new ReauthRequest("r")), "link", "r"},
        };
        for (Object[] c : cases) {
            Object[] sent = send((TaggedHolder) c[0], service);
            assertEquals(c[1], sent[0]);
            assertEquals(c[2], sent[1]);
        }
        // The sent payload keeps the given email and password and gains the user's id token as its
        // third field.
        zzmi credential = (zzmi) send(new TaggedHolder(new EmailCredentialRequest(new zzmi("a@b.gr", "secret", null), user)), service)[1];
        assertEquals(Arrays.asList("a@b.gr", "secret", "id-1"), Arrays.asList(credential.t, credential.u, credential.v));
        zzmm token = (zzmm) send(new TaggedHolder(new TokenRequest("code", user)), service)[1];
        assertEquals(Arrays.asList("id-1", "code"), Arrays.asList(token.t, token.u));

        ApiClient client = new ApiClient();
        zaaa telemetry = new zaaa();
        TaskSource<Object> source = new TaskSource<>();
        // A telemetry object is registered with the client's service instead of being sent, and
        // the task still completes.
        new TaggedHolder(telemetry).dispatch(client, source);
        assertEquals(Collections.singletonList(telemetry), ((Service) client.getService()).registered);
        assertTrue(source.a.q());
    }

    private static Object[] send(TaggedHolder holder, AuthService service) {
        TaskSource<Object> source = new TaskSource<>();
        holder.dispatch(service, source);
        // Returns the method-and-payload pair the fake client passed back.
        return (Object[]) source.a.m();
    }

    @Test
    public void tokenHandlersSignInOrReportStatus() {
        List<Status> statuses = new ArrayList<>();
        AuthApi auth = new AuthApi();
        TaggedHolder refresh = new TaggedHolder(new SignOutRequest(auth, statuses::add));
        // The payload encodes iat 1000 and exp 4600, which gives the 3600 s lifetime checked
        // below.
        String jwt = "h." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"iat\":1000,\"exp\":4600}".getBytes(StandardCharsets.UTF_8)) + ".s";
        // An empty refresh token is rejected with status 17091, and no token is stored.
        refresh.handle(new TokenResult("", jwt));
        assertEquals(17091, statuses.get(0).code);
        assertNull(auth.token);
        refresh.handle(new TokenResult("refresh", jwt));
        assertEquals(Arrays.asList("refresh", jwt, 3600L, "Bearer"), Arrays.asList(auth.token.t, auth.token.u, auth.token.v, auth.token.w));
        assertTrue(statuses.get(1).isSuccess());
        // The error string is split at the colon: the prefix picks the status code and the rest
        // becomes its message.
        refresh.onError("USER_DISABLED: blocked");
        assertEquals(17005, statuses.get(2).code);
        assertEquals("blocked", statuses.get(2).message);

        AuthApi other = new AuthApi();
        // The branched task carries its callback and auth object in its second and third slots,
        // which the holder uses to sign in.
        BranchedTask task = new BranchedTask(0);
        task.second = (StatusCallback) statuses::add;
        task.third = other;
        TaggedHolder signIn = new TaggedHolder(task);
        signIn.handle(new TokenResponse("r2", jwt));
        assertEquals("r2", other.token.t);
        assertTrue(statuses.get(3).isSuccess());
        // An error with no message part still maps to its status code.
        signIn.onError("TOKEN_EXPIRED");
        assertEquals(17021, statuses.get(4).code);
    }

    @Test
    public void eventSessionsGatherFlushedEvents() {
        // The Facebook SDK reads its context from this static field.
        FacebookSdk.applicationContext = app;
        TaggedHolder sessions = new TaggedHolder(6);
        AccessTokenAppIdPair key = new AccessTokenAppIdPair("token", "app");
        // Before any flush there is no session to return, even for a known key.
        assertNull(sessions.getOrCreateSessionFor(key));
        // Sessions need a device id, so one is set before flushing.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        PersistedEvents persisted = new PersistedEvents();
        persisted.events.put(key, Arrays.asList(new AppEvent("a"), new AppEvent("b")));
        persisted.events.put(new AccessTokenAppIdPair("token", "other"), Collections.singletonList(new AppEvent("c")));
        sessions.flushEvents(persisted);
        // A null batch is ignored, so the count stays at the three events flushed so far.
        sessions.flushEvents(null);
        assertEquals(3, sessions.getEventCount());
        SessionEventsState session = sessions.getOrCreateSessionFor(new AccessTokenAppIdPair("token", "app"));
        assertEquals(2, session.a.size());
        // Once the crash guard flags a session, its two events drop out of the count, leaving 1.
        Safe.handleThrowable(new RuntimeException(), session);
        assertEquals(1, sessions.getEventCount());

        // A key mapped to null makes the next flush throw IllegalStateException.
        persisted.events.put(new AccessTokenAppIdPair("token", "lost"), null);
        assertThrows(IllegalStateException.class, () -> sessions.flushEvents(persisted));
        // Events flagged by the crash guard are not flushed
        int count = sessions.getEventCount();
        Safe.handleThrowable(new RuntimeException(), persisted);
        sessions.flushEvents(persisted);
        assertEquals(count, sessions.getEventCount());
    }

    @Test
    public void obtainRecordReturnsTheStoredRecord() {
        RecordStore store = new RecordStore();
        TaggedHolder holder = new TaggedHolder(store);
        // Each call stores a new record for the source, numbered 1 then 2.
        Record first = holder.obtainRecord(new RecordSource("users"));
        Record second = holder.obtainRecord(new RecordSource("users"));
        assertEquals(Arrays.asList(1, 2), Arrays.asList(first.id, second.id));
        // Loading with the first record gives back the latest one stored for the same source.
        assertSame(second, store.load(first));
    }

    @Test
    public void recordElapsedStoresMillisecondsSinceStart() {
        MetricsHolder metrics = new MetricsHolder();
        new TaggedHolder(metrics).recordElapsed(3, System.currentTimeMillis() - 250);
        long elapsed = metrics.timers.elapsed.get(3);
        // The upper bound allows up to a second of run time on top of the 250 ms offset.
        assertTrue(elapsed >= 250 && elapsed < 1250);
    }
}
