/*
 * Packs a dozen unrelated callback bodies into one class. Each constructor stores a fixed kind
 * code plus the owner, input and extra values it captures, and each interface method casts those
 * fields back and, where it switches on kind, runs the matching body. The storage bodies write an
 * event and its context into SQLite tables, splitting large payloads into numbered chunks, and
 * read rows back by joining those chunks in sequence order. The other bodies apply a remote change
 * set to local target and document state, gate config activation, attach headers and start a call,
 * log in-app messaging events, and drive Firebase sign-in, account creation, deletion and
 * email-change screens.
 */
package transport.backend;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.battle.ui.AccountDeletionListener;
import app.battle.ui.EmailChangeListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.SetOptions;

import cc.h_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

import d8.l_2;

import app.callbacks.r_2;

import f6.n_2;

import fb.t0_2;

import gb.g_2;
import gb.j_2;

import j7.gi1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kb.k_2;

import od.x_2;

import r5.i_2;

import r7.u9_2;
import r7.z9_2;

import app.battle.ui.CreateAccountFragment;
import app.battle.ui.SignInFragment;

import w5.q_2;

import yb.l0_2;
import yb.q0_2;

import ze.o0_2;

/**
 * Callback holder; {@code kind} selects which of the callbacks the instance stands for.
 */
public final class EventTask implements   x5.b_2.a_2, q_2.b_2, k_2,
        d8.d_2,
        d8.f_2,
        dc.a_2.a_3,  d8.a_2 {

    /**
     * Set only by the constructors. b, d and i switch on it, with their default branch serving the
     * last kind each handles (2, 6 and 11). f, g, get and e ignore it and expect their own kind's
     * field types.
     */
    public final int kind;

    /**
     * The object whose state the selected body reads or changes, such as a fragment, an activity
     * or the DefaultScheduler.
     */
    public final Object owner;

    public final Object extra;

    public final Object input;

    /**
     * Kind 0, run by f.
     */
    public EventTask(DefaultScheduler owner, i_2 input, r5.f_2 extra) {
        this.kind = 0;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 10: input is the region, which may be null, and extra is the email; both are read in
     * the sign-in branch of i.
     */
    public EventTask(SignInFragment owner, String input, String extra) {
        this.kind = 10;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 8: both tasks are inspected in e before any configs are activated.
     */
    public EventTask(ad.b_2 owner, d8.i_2 input, d8.i_2 extra) {
        this.kind = 8;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 11: input is the action name that i switches on, "delete" or "update".
     */
    public EventTask(UpdateInfoActivity owner, String input, AlertDialog extra) {
        this.kind = 11;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 3, run by get; extra is the version that get compares and stores at the end.
     */
    public EventTask(fb.k_2 owner, n_2 input, gb.n_2 extra) {
        this.kind = 3;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 4: input is an array whose first slot i fills with the task result, so the listener
     * built there shares the same call object.
     */
    public EventTask(jb.l_2 owner, ze.f_2[] input, jb.r_2 extra) {
        this.kind = 4;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 9: the username checked for duplicates and the region used for its rank entry.
     */
    public EventTask(CreateAccountFragment owner, String input, String extra) {
        this.kind = 9;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 2: this constructor takes extra before input; extra is the list that b fills with
     * loaded events.
     */
    public EventTask(q_2 owner, List extra, i_2 input) {
        this.kind = 2;
        this.owner = owner;
        this.extra = extra;
        this.input = input;
    }

    /**
     * Kind 1: b persists this event under this context.
     */
    public EventTask(q_2 owner, i_2 input, r5.f_2 extra) {
        this.kind = 1;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kinds 6 and 5 differ only in the event type captured in extra and the lookup table that d
     * uses for it.
     */
    public EventTask(l0_2 owner, h_2 input, com.google.firebase.inappmessaging.e_2.a_2 extra) {
        this.kind = 6;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    public EventTask(l0_2 owner, h_2 input, com.google.firebase.inappmessaging.e_2.b_2 extra) {
        this.kind = 5;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 7, run by g.
     */
    public EventTask(q0_2.b_2 owner, String input, y9.a_2.b_2 extra) {
        this.kind = 7;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Receives an SQLiteDatabase for kind 1 and returns the new event row id or -1L. For any other
     * kind it receives a Cursor, fills the captured list and returns null.
     */
    @Override
    public Object b(Object input) {
        switch (kind) {
            case 1: {
                q_2 this_ = (q_2) owner;
                i_2 transportContext = (i_2) this.input;
                r5.f_2 event = (r5.f_2) extra;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // Multiplies the page count by the page size, both read through this_.c(), to get
                // the database size in bytes; for example, 2,000 pages of 4,096 bytes gives
                // 8,192,000. Once that size reaches this_.w.e(), the event is dropped and nothing
                // is written.
                long maxBlobSize =
                        this_
                                .c()
                                .compileStatement("PRAGMA page_count")
                                .simpleQueryForLong()
                                * this_.c().compileStatement("PRAGMA page_size").simpleQueryForLong();
                if (maxBlobSize >= this_.w.e()) {
                    return -1L;
                }

                // An id from this_.f is reused. A null result inserts a new transport_contexts row
                // with next_request_ms 0, and the extras column is set only when the context has
                // extras, Base64-encoded with default flags.
                Long newContextId = this_.f(db, transportContext);
                long contextId;
                if (newContextId != null) {
                    contextId = newContextId.longValue();
                } else {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", transportContext.b());
                    values.put("priority", z5.a_2.a(transportContext.d()));
                    values.put("next_request_ms", 0);
                    if (transportContext.c() != null) {
                        values.put("extras", Base64.encodeToString(transportContext.c(), 0));
                    }
                    contextId = db.insert("transport_contexts", null, values);
                }

                int blobSize = this_.w.d();

                byte[] encodedPayload = event.d().b_4;
                // A payload of exactly blobSize bytes still counts as inline. Larger ones leave
                // the events row with an empty payload array and go to event_payloads instead.
                boolean inline = encodedPayload.length <= blobSize;

                ContentValues values = new ContentValues();
                values.put("context_id", contextId);
                values.put("transport_name", event.g());
                values.put("timestamp_ms", event.e());
                values.put("uptime_ms", event.h());
                values.put("payload_encoding", event.d().a.a);
                values.put("code", event.c());
                values.put("num_attempts", 0);
                values.put("inline", inline);
                values.put("payload", inline ? encodedPayload : new byte[0]);
                long eventId = db.insert("events", null, values);

                if (!inline) {
                    // The chunk count rounds up. A 10,000-byte payload with blobSize 4,096 gives
                    // 2.44, so 3 chunks of 4,096, 4,096 and 1,808 bytes are stored with sequence
                    // numbers 1 to 3.
                    double numBlobs = encodedPayload.length / (double) blobSize;
                    int numBlobsAsInt = (int) Math.ceil(numBlobs);

                    for (int i = 1; i <= numBlobsAsInt; i++) {
                        // Math.min stops the last chunk at the payload's end instead of reading
                        // past it.
                        byte[] chunk =
                                Arrays.copyOfRange(
                                        encodedPayload,
                                        (i - 1) * blobSize,
                                        Math.min(i * blobSize, encodedPayload.length));

                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", eventId);
                        payloadValues.put("sequence_num", i);
                        payloadValues.put("bytes", chunk);
                        db.insert("event_payloads", null, payloadValues);
                    }
                }

                // Each metadata pair becomes its own event_metadata row keyed by the new event id;
                // an empty map adds no rows.
                for (Map.Entry<String, String> entry :
                        Collections.unmodifiableMap(event.b()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", eventId);
                    metadataValues.put("name", entry.getKey());
                    metadataValues.put("value", entry.getValue());
                    db.insert("event_metadata", null, metadataValues);
                }
                // This is the row id returned by db.insert for the events table.
                return eventId;
            }

            // Reads cursor columns by position: 0 is the event id, 1 to 3 go to the builder, 4 is
            // the encoding, 5 is the inline payload, 6 is a nullable integer and 7 is the inline
            // flag.
            default: {
                q_2 this_ = (q_2) owner;
                List loadedEvents = (List) extra;
                i_2 transportContext = (i_2) this.input;
                Cursor c = (Cursor) input;
                while (c.moveToNext()) {
                    long eventId = c.getLong(0);
                    boolean inline = c.getInt(7) != 0;

                    r5.a_2.b_2 event = new r5.a_2.b_2();

                    // Gives the builder a fresh empty map rather than leaving f unset.
                    event.f = new HashMap();
                    event.f(c.getString(1));

                    event.e(c.getLong(2));
                    event.g(c.getLong(3));
                    if (inline) {
                        String encoding = c.getString(4);
                        // A null encoding column falls back to q_2.x; the same fallback is used on
                        // both the inline and the chunked paths.
                        o5.b_2 encodingObj = encoding == null ? q_2.x : new o5.b_2(encoding);
                        byte[] payload = c.getBlob(5);
                        event.d(new r5.e_2(encodingObj, payload));
                    } else {
                        String encoding = c.getString(4);
                        o5.b_2 encodingObj = encoding == null ? q_2.x : new o5.b_2(encoding);
                        // Non-inline payloads are stored in chunks, ordered by sequence number
                        Cursor payloadsCursor =
                                this_.c()
                                        .query(
                                                "event_payloads",
                                                new String[]{"bytes"},
                                                "event_id = ?",
                                                new String[]{String.valueOf(eventId)},
                                                null,
                                                null,
                                                "sequence_num");
                        byte[] payload;
                        try {
                            // Uses two passes: first it collects the chunks and their total
                            // length, then it allocates once and copies each chunk at a running
                            // offset. For example, chunks of 4,096, 4,096 and 1,808 bytes land at
                            // offsets 0, 4,096 and 8,192 of a 10,000-byte array, and no chunk rows
                            // yields an empty payload.
                            ArrayList<byte[]> blobsList = new ArrayList<>();
                            int blobsLength = 0;
                            while (payloadsCursor.moveToNext()) {
                                byte[] blob = payloadsCursor.getBlob(0);
                                blobsList.add(blob);
                                blobsLength += blob.length;
                            }
                            payload = new byte[blobsLength];
                            int currentLength = 0;
                            for (int i = 0; i < blobsList.size(); i++) {
                                byte[] currentBlob = blobsList.get(i);
                                System.arraycopy(
                                        currentBlob, 0, payload, currentLength, currentBlob.length);
                                currentLength += currentBlob.length;
                            }
                        } finally {
                            // Closes the chunk cursor even if reading throws. The outer cursor c
                            // is left open, so whoever passed it in must close it.
                            payloadsCursor.close();
                        }

                        event.d(new r5.e_2(encodingObj, payload));
                    }
                    // The builder's b is set only when column 6 is non-null, so a null value stays
                    // unset instead of being read as a number.
                    if (!c.isNull(6)) {
                        event.b = Integer.valueOf(c.getInt(6));
                    }
                    // Each row adds one entry that pairs its id and the captured context with the
                    // built event.
                    loadedEvents.add(new w5.b_2(eventId, transportContext, event.b()));
                }
            }
        }
        return null;
    }

    /**
     * Handles kinds 5 and 6 (default), with the serialized SDK string as argument. It looks up the
     * event's type in l0_2.g or l0_2.h, builds a log event through owner.a, sets that type on it
     * with L or K, serializes it and passes the bytes to the payload logger in owner.a.
     */
    @Override
    public void d(Object input) {
        switch (kind) {
            case 5: {
                l0_2 owner = (l0_2) this.owner;
                h_2 data = (h_2) this.input;
                com.google.firebase.inappmessaging.e_2.b_2 event = (com.google.firebase.inappmessaging.e_2.b_2) this.extra;
                String serializedSdk = (String) input;
                l0_2.b_2 payloadLogger = owner.a;
                com.google.firebase.inappmessaging.f_2 eventType = (com.google.firebase.inappmessaging.f_2) l0_2.g.get(event);
                x_2.a_2 transportLogEventbuilder = owner.a(data, serializedSdk);
                transportLogEventbuilder.t();
                nb.a_2.L((nb.a_2) transportLogEventbuilder.u, eventType);
                byte[] payload = ((nb.a_2) transportLogEventbuilder.r()).i();
                ((r_2) payloadLogger).j(payload);
                return;
            }
            default: {
                l0_2 owner = (l0_2) this.owner;
                h_2 data = (h_2) this.input;
                com.google.firebase.inappmessaging.e_2.a_2 event = (com.google.firebase.inappmessaging.e_2.a_2) this.extra;
                String serializedSdk = (String) input;
                l0_2.b_2 payloadLogger = owner.a;
                com.google.firebase.inappmessaging.b_2 eventType = (com.google.firebase.inappmessaging.b_2) l0_2.h.get(event);
                x_2.a_2 transportLogEventbuilder = owner.a(data, serializedSdk);
                transportLogEventbuilder.t();
                nb.a_2.K((nb.a_2) transportLogEventbuilder.u, eventType);
                byte[] payload = ((nb.a_2) transportLogEventbuilder.r()).i();
                ((r_2) payloadLogger).j(payload);
            }
        }
    }

    /**
     * Kind 0: passes the captured context and event to the scheduler tracker's E, then calls
     * store.a with the context and 1, and returns null.
     */
    @Override
    public Object f() {
        DefaultScheduler owner = (DefaultScheduler) this.owner;
        i_2 transportContext = (i_2) this.input;
        r5.f_2 event = (r5.f_2) this.extra;
        owner.tracker.E(transportContext, event);
        owner.store.a(transportContext, 1);
        return null;
    }

    /**
     * The task means something different per kind: kind 4 receives a call object, kind 9 a
     * document snapshot and kind 10 a sign-in result. Kind 11 ignores the task and starts the
     * chosen account action.
     */
    @Override
    public void i(d8.i_2 task) {
        switch (kind){
            case 4: {
                jb.l_2 owner = (jb.l_2) this.owner;
                ze.f_2[] clientCall_ = (ze.f_2[]) this.input;
                jb.r_2 listener = (jb.r_2) this.extra;
                // The result goes into the shared slot before the listener is created, so jb.j_2
                // and the later c(1) call use the same object.
                clientCall_[0] = (ze.f_2) task.m();
                ze.f_2 clientCall = clientCall_[0];
                jb.j_2 callListener = new jb.j_2(owner, listener, clientCall_);
                o0_2 headers = new o0_2();
                // The user-agent header value combines jb.l_2.h with a fixed version string.
                String userAgent = String.format("%s fire/%s grpc/", jb.l_2.h, "23.0.3");
                headers.h(jb.l_2.f, userAgent);
                headers.h(jb.l_2.g, owner.d);
                jb.q_2 metadataProvider = owner.e;
                // Extra headers are added only when a metadata provider is set and both of its
                // suppliers currently return values; otherwise the call starts with just the two
                // headers above.
                if (metadataProvider != null) {
                    jb.g_2 provider = (jb.g_2) metadataProvider;
                    if (provider.a.get() != null && provider.b.get() != null) {
                        // A zero from r.g_2.d means no header is sent under jb.g_2.d.
                        int fstLen = r.g_2.d(provider.a.get().a("fire-fst"));
                        if (fstLen != 0) {
                            headers.h(jb.g_2.d, Integer.toString(fstLen));
                        }
                        headers.h(jb.g_2.e, provider.b.get().a());
                        u9.j_2 options = provider.c;
                        // The header under jb.g_2.f is sent only when options exist and their b
                        // string is non-empty.
                        if (options != null) {
                            String version = options.b;
                            if (version.length() != 0) {
                                headers.h(jb.g_2.f, version);
                            }
                        }
                    }
                }
                clientCall.e(callListener, headers);
                // Kind 4 expects listener to be a jb.a_2.c_2; its a receives a v5.l_2 wrapping it
                // after the call has been started with headers.
                jb.a_2.c_2 streamListener = (jb.a_2.c_2) listener;
                streamListener.a.a(new v5.l_2(streamListener));
                clientCall_[0].c(1);
                return;
            }
            case 9:  {
                CreateAccountFragment owner = (CreateAccountFragment) this.owner;
                String username = (String) this.input;
                String region = (String) this.extra;
                // A failed read and a null snapshot both end in the error dialog. Only a
                // successful read decides between the duplicate path and account setup.
                if (task.q()) {
                    DocumentSnapshot bSnapshot = (DocumentSnapshot ) task.m();
                    if (bSnapshot!=null) {
                        boolean userFound = false;
                        // Every field value of the snapshot is compared to the username and field
                        // names are ignored, so a match in any field marks the name as taken.
                        for (Map.Entry<String,Object> entry : bSnapshot.c().entrySet()) {
                            Object item = entry.getValue();
                            if (item.equals(username)) { userFound = true; }
                        }

                        // A taken name opens UpdateInfoActivity with updateFlag usernameDuplicate
                        // plus the entered username and region, without calling finish on the host
                        // activity.
                        if (userFound) {
                            Intent goToUpdate = new Intent(owner.j(), UpdateInfoActivity.class);
                            goToUpdate.putExtra("updateFlag", "usernameDuplicate");
                            goToUpdate.putExtra("username",username);
                            goToUpdate.putExtra("region", region);
                            owner.l0(goToUpdate);
                        } else {
                            // Stores the current uid mapped to the username in a fixed document of
                            // the usernames collection. That same constant string is then passed
                            // as the region for the second rank entry.
                            DocumentReference dbRef = FirebaseFirestore.b().a("usernames").a(
                                    "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
                            String uid = owner.auth.a();
                            Map<String,Object> uNamePerUserId = new HashMap<>();
                            uNamePerUserId.put(uid,username);
                            //Add username to db
                            dbRef.c(uNamePerUserId,SetOptions.d);
                            //Add rank entry for the region
                            owner.addRankEntry(username,region);
                            //Add rank entry for the whole country
                            owner.addRankEntry(username,"\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
                            // Navigation follows right after issuing the writes; nothing here
                            // waits for their results before the host activity finishes.
                            Intent goToHome = new Intent(owner.j(), UserMainScreen.class);
                            owner.l0(goToHome);
                            owner.j().finish();
                        }
                    } else {
                        owner.showErrorDialog();
                    }
                } else {
                    owner.showErrorDialog();
                }

                break;
            }
            case 10: {
                SignInFragment owner = (SignInFragment) this.owner;
                String region = (String) this.input;
                String email = (String) this.extra;
                {
                    if (task.q()) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d("SignInFragment", "signInWithEmail:success");
                        Intent signInToMain = new Intent(owner.j(), UserMainScreen.class);
                        // The main screen receives the provider, a message flag and the message
                        // type for a successful password sign-in.
                        signInToMain.putExtra("provider", "Password");
                        signInToMain.putExtra("message",true);
                        signInToMain.putExtra("messageType", "welcome");
                        owner.l0(signInToMain);
                        owner.j().finish();
                    } else {
                        // If sign in fails, display a message to the user.
                        if (region == null) {
                            // With no region, a failure only logs and shows the error toast.
                            Log.w("SignInFragment", "signInWithEmail:failure", task.l());
                            Toast.makeText(owner.j(), "\u039b\u03ac\u03b8\u03bf\u03c2 \u0394\u03b9\u03b1\u03ba\u03c1\u03b9\u03c4\u03b9\u03ba\u03ac! \u03a0\u03c1\u03bf\u03c3\u03c0\u03b1\u03b8\u03ae\u03c3\u03c4\u03b5 \u039e\u03b1\u03bd\u03ac!", Toast.LENGTH_LONG).show();
                        } else {
                            Log.w("SignInFragment", "signInWithEmail:failure", task.l());
                            // Rethrowing the task's exception lets the catch order choose the path
                            // by type: ba.e_2 is caught first, and any other exception shows the
                            // toast. A null exception becomes a NullPointerException and also
                            // shows the toast.
                            try {
                                throw task.l();
                            } catch (ba.e_2 e) {
                                // This failure type falls back to creating the account
                                owner.createAccount(email,region,null);
                            } catch (Exception e) {
                                Toast.makeText(owner.j(), "\u039b\u03ac\u03b8\u03bf\u03c2 \u0394\u03b9\u03b1\u03ba\u03c1\u03b9\u03c4\u03b9\u03ba\u03ac! \u03a0\u03c1\u03bf\u03c3\u03c0\u03b1\u03b8\u03ae\u03c3\u03c4\u03b5 \u039e\u03b1\u03bd\u03ac!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                }
                break;
            }

            default: {
                UpdateInfoActivity owner = (UpdateInfoActivity) this.owner;
                String actionType = (String) this.input;
                AlertDialog alertDialog = (AlertDialog) this.extra;
                // An action other than delete or update does nothing, and a null action throws
                // from the string switch.
                switch (actionType){
                    case "delete":
                        //deleteUser
                        d8.i_2<Void> deleteUserTask = owner.auth.f.K();
                        AccountDeletionListener completeListener = new AccountDeletionListener(owner, alertDialog);
                        d8.r_2 deleteUserTaskI = (d8.r_2) deleteUserTask;
                        Objects.requireNonNull(deleteUserTaskI);
                        deleteUserTaskI.d(d8.k_2.a, completeListener);
                        break;

                    case "update":
                        //updateEmail
                        FirebaseAuth auth = owner.auth;
                        // The new email is read from the edit field when this action runs, not
                        // when this instance was built.
                        String newEmail = owner.emailEdit.getText().toString();

                        Objects.requireNonNull(auth);
                        Preconditions.e(newEmail);

                        u9_2 authApi = auth.e;
                        FirebaseApp app = auth.a;
                        String requestOption = auth.i;
                        Objects.requireNonNull(authApi);
                        // The request is built from the new email and auth.i and receives the app
                        // through e before its zza() form goes to authApi.b().a.c with 0.
                        z9_2 request = new z9_2(newEmail,requestOption);
                        request.e(app);


                        d8.i_2 updateTask = authApi.b().a.c(0, request.zza());

                        // The update result is delivered to EmailChangeListener together with the
                        // dialog.
                        EmailChangeListener listener = new EmailChangeListener(owner, alertDialog);
                        d8.r_2 task_t = (d8.r_2) updateTask;
                        Objects.requireNonNull(task_t);
                        task_t.d(d8.k_2.a, listener);
                        break;
                }
                break;

            }
        }
    }

    /**
     * Kind 7: unless owner.b already equals q0_2.b_2.c, it asks the provided object for a handle
     * via c with the captured string and callback, and stores that handle in owner.b.
     */
    @Override
    public void g(dc.b_2 provider) {
        q0_2.b_2 owner = (q0_2.b_2) this.owner;
        String s = (String) this.input;
        y9.a_2.b_2 callback = (y9.a_2.b_2) this.extra;
        if (owner.b != q0_2.b_2.c) {
            y9.a_2.a_3 handle = ((y9.a_2) provider.get()).c(s, callback);
            owner.b = handle;
            // Hand over the entries collected before the provider became available
            synchronized (owner) {
                if (!owner.a.isEmpty()) {
                    handle.a(owner.a);
                    owner.a = new HashSet();
                }
            }
        }
    }

    /**
     * Kind 3 applies the change set held in input in three ordered steps: per-target updates
     * first, then documents, then the stored global version. It returns owner.d.e of the documents
     * that were removed or written.
     */
    @Override
    public Object get() {
        fb.k_2 owner = (fb.k_2) this.owner;
        n_2 input = (n_2) this.input;
        gb.n_2 extra = (gb.n_2) this.extra;
        {

            Map<Integer, jb.x_2> targetChanges = (Map<Integer, jb.x_2>) input.  w;
            long remoteVersionNumber = owner.a.d().k();
            for (Map.Entry<Integer, jb.x_2> entry :
                    targetChanges.entrySet()) {
                int targetId = entry.getKey();
                jb.x_2 change = entry.getValue();

                t0_2 oldQueryData = owner.h.get(targetId);
                if (oldQueryData == null) {
                    // We only process targetChange updates when we are tracking the target.
                    continue;
                }

                // Target membership is updated from change.e and change.c through owner.g before
                // the target's query data is touched.
                owner.g.b(change.e, targetId);
                owner.g.f(change.c, targetId);

                od.h_2 resumeToken = change.a;
                // Only a non-empty resume token produces new query data. That data carries the
                // token and input.u, and its b is set from the number read from owner.a before the
                // loop.
                if (!resumeToken.isEmpty()) {
                    t0_2 newQueryData =
                            oldQueryData
                                    .a(resumeToken, (gb.n_2)input.u)
                                    .b(remoteVersionNumber);
                    // The in-memory entry is replaced for every non-empty token, even when the
                    // write below is skipped.
                    owner.h.put(targetId, newQueryData);
                    gi1.e(
                            !newQueryData.g.isEmpty(),
                            "Attempted to persist query data with empty resume token");
                    // If the old data had no token, the new data is written at once. Otherwise it
                    // is written when newVersion.t_3.t_3 exceeds the old value by at least
                    // fb.k_2.k, or when the change lists any documents; for example, were fb.k_2.k
                    // 300, going from 1,000 to 1,200 writes only if a document changed.
                    if (!oldQueryData.g.isEmpty()) {
                        // Conditionally write the query data if the snapshot version
                        // changes sufficiently or the target has document changes.
                        gb.n_2 lastVersion = oldQueryData.e;
                        gb.n_2 newVersion = newQueryData.e;
                        boolean shouldPersist;
                        if (newVersion.t_3.t_3 - lastVersion.t_3.t_3 >= fb.k_2.k) {
                            shouldPersist = true;
                        } else {
                            int changeSize =
                                    change.c.size() + change.d.size() + change.e.size();
                            shouldPersist = changeSize > 0;
                        }
                        if (shouldPersist) {
                            owner.g.g(newQueryData);
                        }
                    } else {
                        owner.g.g(newQueryData);
                    }
                }
            }

            Map<g_2, j_2> changedDocs =
                    (Map<g_2, j_2>) input.x;
            Set<g_2> documentsWithBlindWrites =
                    (Set<g_2>) input.y;
            // Changed keys that also appear in the blind-write set go to owner.a.d().j before any
            // document is applied.
            for (g_2 key : changedDocs.keySet()) {
                if (documentsWithBlindWrites.contains(key)) {
                    owner.a.d().j(key);
                }
            }

            gb.n_2 remoteVersion = (gb.n_2) input.u;

            // Each loop iteration only affects its "own" doc, so it's safe to get all the remote
            // documents in advance in a single call.

            // Apply the changes and update the in-memory view

            Map<g_2, j_2> updatedDocuments =
                    new HashMap<g_2, j_2>();

            // Fetched once for all changed keys; existingDoc below is looked up in this map.
            Map<g_2, j_2> existingDocuments =
                    owner.c.e(changedDocs.keySet());

            for (Map.Entry<g_2, j_2> entry : changedDocs.entrySet()) {
                g_2 key = entry.getKey();
                j_2 doc = entry.getValue();

                j_2 existingDoc = existingDocuments.get(key);

                // Each document has one of three outcomes. If h() holds and its version equals
                // gb.n_2.u, it is removed through owner.c.a and still counted as updated. It is
                // written at remoteVersion when the existing one fails m(), is older, or is
                // equally old and satisfies g(); otherwise it is logged as outdated and skipped,
                // so an existing version 5 against an incoming 4 is ignored.
                if (doc.h()
                        && doc.v.equals(
                        gb.n_2.u)) {
                      owner.c.a(doc.t);
                    updatedDocuments.put(key, doc);
                } else if (!existingDoc.m()
                        || doc.v.compareTo(existingDoc.v) > 0
                        || (doc.v.compareTo(existingDoc.v) == 0
                        && existingDoc.g())) {
                    gi1.e(
                            !gb.n_2.u
                                    .equals(remoteVersion),
                            "Cannot add a document when the remote version is zero");
                      owner.c.c(doc, remoteVersion);
                    updatedDocuments.put(key, doc);
                } else {
                    kb.j_2.a(1,
                            "LocalStore",
                            "Ignoring outdated watch update for %s."
                                    + "Current version: %s  Watch version: %s",
                            key,
                            existingDoc.v,
                            doc.v);
                }
            }

            // The stored version moves only when extra is not gb.n_2.u. gi1.e is given whether
            // extra is at least the last stored version before owner.g.d stores it.
            gb.n_2 lastRemoteVersion =
                     owner.g.c();
            if (!extra.equals(gb.n_2.u)) {
                gi1.e(
                        extra.compareTo(lastRemoteVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", extra, lastRemoteVersion);
                 owner.g.d(extra);
            }

            // Outdated documents were never added to this map, so they are left out of the result.
            return owner.d.e(updatedDocuments);
        }
    }

    /**
     * Kind 8 returns l_2.e(false) when the newly activated task failed or gave null, or when the
     * earlier task succeeded with configs whose c equals the new c. Otherwise it passes the new
     * configs to owner.d.c and continues with ad.a_2 on owner.b.
     */
    @Override
    public Object e(d8.i_2 reManagerTask) {
        ad.b_2 owner = (ad.b_2) this.owner;
        d8.i_2 appActivatedTask = (d8.i_2) this.input;
        d8.i_2 oldActivatedTask = (d8.i_2) this.extra;
        bd.c_2 activatedConfigs;
        if (!appActivatedTask.q() || appActivatedTask.m() == null) {
            return l_2.e(false);
        } else {
            activatedConfigs = (bd.c_2) appActivatedTask.m();
            // A failed or null earlier result does not block activation; only a successful earlier
            // result with an equal c skips it.
            if (oldActivatedTask.q()) {
                bd.c_2 oldActivatedConfigs = (bd.c_2) oldActivatedTask.m();
                if (oldActivatedConfigs != null && activatedConfigs.c.equals(oldActivatedConfigs.c)) {
                    return l_2.e(false);
                }
            }

            return owner.d.c(activatedConfigs).j(owner.b, new ad.a_2(owner, 1));
        }
    }


}
