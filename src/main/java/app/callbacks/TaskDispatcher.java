/*
 * Adapts one object to many callback interfaces: each constructor stores a target and a fixed
 * integer kind, and each interface method casts the target back, switching on kind where several
 * kinds share a method. The bodies cover several jobs: posting gzip-compressed JSON over HTTP,
 * grouping or decoding cursor rows, failing a task, running dispatcher jobs, checking campaign
 * cache age, and deleting queued crash reports. They also schedule transport sends, store deferred
 * components, fill statistics and question screens from document snapshots, and log in-app message
 * impressions. The only state is the two final fields, set once at construction. Callers must
 * invoke the method that matches the constructor they used, because unmatched kinds fall into a
 * default branch or a direct cast that expects a different target type.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media2.common.SessionPlayer;
import androidx.media2.player.MediaPlayer;
import androidx.media2.player.MediaPlayer$z;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.PhotoQuestionActivity;

import fiam.Dispatcher;
import fiam.Holder;
import fiam.ImpressionTracker;
import fiam.Job;

import app.battle.ui.PhotoQuestionFragment;
import app.battle.ui.StatisticsFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import local.BlobDecoder;
import local.ResetPasswordClickListener;

import reports.CrashlyticsReporter;
import reports.ReportResult;

public final class TaskDispatcher implements MediaPlayer.j0_2, sync.SyncGuard.Callback, persistence.Database.Listener, inject.DeferredSource.Handler, tasks.OnCompleteListener, hooks.Listener, eventbus.Bus.Callback, functions.Observer, functions.Sink, functions.Source, reactive.AckListener, ImpressionTracker.Listener, tasks.OnSuccessListener, tasks.Delivery {

    // Selects which callback body runs for the wrapped target.
    public final int kind;
    /**
     * The wrapped object each method casts back to the type its constructor accepted; reaching a
     * method whose cast expects another type throws ClassCastException.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with one kind. Kind 23 is read by no switch;
     * onAcknowledged casts the target directly.
     */
    public TaskDispatcher(streams.StreamSource streamSource) {
        this.kind = 23;
        this.target = streamSource;
    }

    /**
     * Kind 0 is for h, which casts the target without checking kind.
     */
    public TaskDispatcher(MediaPlayer$z playerCallbacks) {
        this.kind = 0;
        this.target = playerCallbacks;
    }

    /**
     * Kind 26 is for toTask, which hands this response back as a completed task.
     */
    public TaskDispatcher(com.google.firebase.remoteconfig.internal.a_2.a_3 response) {
        this.kind = 26;
        this.target = response;
    }

    /**
     * Kind 28 selects the activity branch of onComplete.
     */
    public TaskDispatcher(PhotoQuestionActivity photoQuestionActivity) {
        this.kind = 28;
        this.target = photoQuestionActivity;
    }

    public TaskDispatcher(tasks.Task task) {
        this.kind = 20;
        this.target = task;
    }

    /**
     * Kind 19 selects the apply branch that turns a Throwable into a task failure.
     */
    public TaskDispatcher(tasks.TaskSource taskSource) {
        this.kind = 19;
        this.target = taskSource;
    }

    /**
     * Kind 13 selects the handle branch that swaps the bridge's registrar under its lock.
     */
    public TaskDispatcher(db.Bridge bridge) {
        this.kind = 13;
        this.target = bridge;
    }

    /**
     * Kind 14 selects the apply branch that decodes an int and a blob from a cursor row.
     */
    public TaskDispatcher(ResetPasswordClickListener resetPasswordClickListener) {
        this.kind = 14;
        this.target = resetPasswordClickListener;
    }

    /**
     * Kind 15 selects the apply branch that decodes a single blob column.
     */
    public TaskDispatcher(BlobDecoder blobDecoder) {
        this.kind = 15;
        this.target = blobDecoder;
    }

    /**
     * Kind 7 selects the handle branch that stores the native component.
     */
    public TaskDispatcher(ndk.NativeProvider nativeProvider) {
        this.kind = 7;
        this.target = nativeProvider;
    }

    /**
     * Kind 8 selects the reap branch that deletes report files after enqueueing.
     */
    public TaskDispatcher(CrashlyticsReporter crashlyticsReporter) {
        this.kind = 8;
        this.target = crashlyticsReporter;
    }

    /**
     * Kind 6 selects the apply branch that groups cursor rows into this map, which is mutated in
     * place.
     */
    public TaskDispatcher(Map map) {
        this.kind = 6;
        this.target = map;
    }

    /**
     * Kind 9 selects the reap branch that counts this latch down.
     */
    public TaskDispatcher(CountDownLatch countDownLatch) {
        this.kind = 9;
        this.target = countDownLatch;
    }

    public TaskDispatcher(eventbus.Channel.Listener listener) {
        this.kind = 16;
        this.target = listener;
    }

    /**
     * Kind 25 is for onPhotoReady, which casts the target directly.
     */
    public TaskDispatcher(transport.Transport eventTransport) {
        this.kind = 25;
        this.target = eventTransport;
    }

    /**
     * Kind 1 selects the HTTP branch of apply.
     */
    public TaskDispatcher(cct.CctBackend cctBackend) {
        this.kind = 1;
        this.target = cctBackend;
    }

    /**
     * Kind 10 selects the handle branch that stores the analytics connector.
     */
    public TaskDispatcher(providers.AnalyticsProvider analyticsProvider) {
        this.kind = 10;
        this.target = analyticsProvider;
    }

    /**
     * Kind 11 selects the handle branch that stores the registrar.
     */
    public TaskDispatcher(providers.DeferredProvider deferredProvider) {
        this.kind = 11;
        this.target = deferredProvider;
    }

    /**
     * Kind 3 reaches the default branch of execute, which schedules sends.
     */
    public TaskDispatcher(scheduling.Scheduler scheduler) {
        this.kind = 3;
        this.target = scheduler;
    }

    /**
     * Kind 27 selects the statistics branch of onComplete.
     */
    public TaskDispatcher(StatisticsFragment statisticsFragment) {
        this.kind = 27;
        this.target = statisticsFragment;
    }

    /**
     * Kind 29 reaches the default branch of onComplete, which fills the question fragment.
     */
    public TaskDispatcher(PhotoQuestionFragment photoQuestionFragment) {
        this.kind = 29;
        this.target = photoQuestionFragment;
    }

    /**
     * Kind 2 selects the load branch of execute.
     */
    public TaskDispatcher(persistence.DataSource dataSource) {
        this.kind = 2;
        this.target = dataSource;
    }

    /**
     * Kind 17 is for test, which casts the target directly.
     */
    public TaskDispatcher(fiam.CacheChecker cacheChecker) {
        this.kind = 17;
        this.target = cacheChecker;
    }

    /**
     * Kind 18 is for run, which casts the target directly.
     */
    public TaskDispatcher(fiam.ImpressionTask impressionTask) {
        this.kind = 18;
        this.target = impressionTask;
    }

    /**
     * Kind 21 reaches the default branch of handle.
     */
    public TaskDispatcher(Holder holder) {
        this.kind = 21;
        this.target = holder;
    }

    /**
     * Kind 22 reaches the default branch of apply.
     */
    public TaskDispatcher(Dispatcher dispatcher) {
        this.kind = 22;
        this.target = dispatcher;
    }

    @Override
    public void onAcknowledged(reactive.Acknowledgement acknowledgement) {
        // Only checks that the stream source's upstream is set, throwing NullPointerException when
        // it is null; the acknowledgement itself is not read.
        Objects.requireNonNull(((streams.StreamSource) this.target).upstream);
    }

    @Override
    public Object apply(Object obj) {
        // Any throwable from a branch, checked ones included, is rethrown unchanged through
        // rethrow, so apply can propagate IOException without declaring it.
        try {
            // Kinds 1, 6, 14, 15 and 19 have their own branches; every other kind falls to the
            // default, which expects a Dispatcher target and a Job.
            switch (this.kind) {
                case 1: {
                    cct.CctBackend cctBackend = (cct.CctBackend) this.target;
                    cct.CctBackend.Request request = (cct.CctBackend.Request) obj;
                    Objects.requireNonNull(cctBackend);
                    logging.Logger.debug("CctTransportBackend", "Making request to: %s", request.url);
                    // Posts the request body as gzip-compressed JSON and maps the outcome to a
                    // Response holding a status code, an optional redirect URL and a wait time.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 can be
                    // returned below with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries one.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // ConnectException is a subclass of IOException, so its catch must come first.
                    // A refused or unresolved connection therefore returns status 500, while
                    // encoding or other I/O failures return 400; both are returned rather than
                    // thrown.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        ((json.JsonDataEncoder) cctBackend.encoder).encode(request.body, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e2) {
                        logging.Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
                        return new cct.CctBackend.Response(500, null, 0L);
                    } catch (encoding.EncodingException | IOException e) {
                        logging.Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new cct.CctBackend.Response(400, null, 0L);
                    }
                    // getResponseCode sends the request if it has not been sent yet and blocks
                    // until the status line arrives.
                    int responseCode = httpURLConnection.getResponseCode();
                    logging.Logger.info("CctTransportBackend", "Status Code: " + responseCode);
                    logging.Logger.info("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    logging.Logger.info("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, 200 parses the body for waitMillis; 404 returns (404, null, 0);
                    // 302 skips to the Location branch.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new cct.CctBackend.Response(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            return new cct.CctBackend.Response(responseCode, null, ((payload.LogResponse) payload.Json.parse(new BufferedReader(new InputStreamReader(gZIPInputStream)))).waitMillis);
                        }
                    }
                    // Redirect codes return the Location header as a URL with a zero wait.
                    return new cct.CctBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                case 6: {
                    // Groups rows by the long in column 0, creating each id's set the first time
                    // the id appears; columns 1 and 2 become a Row. For rows (5,a,b), (5,c,d),
                    // (7,e,f) the map ends with 5 holding two rows and 7 holding one. The result
                    // lives in the map, and null is returned.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new persistence.Database.Row(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
                case 14: {
                    // Column 0, read as an int, and the blob in column 1 go to decodeEntry, whose
                    // result becomes the mapped value.
                    ResetPasswordClickListener resetPasswordClickListener = (ResetPasswordClickListener) this.target;
                    Cursor cursor = (Cursor) obj;
                    Objects.requireNonNull(resetPasswordClickListener);
                    return resetPasswordClickListener.decodeEntry(cursor.getInt(0), cursor.getBlob(1));
                }
                case 15: {
                    BlobDecoder blobDecoder = (BlobDecoder) this.target;
                    Cursor cursor = (Cursor) obj;
                    Objects.requireNonNull(blobDecoder);
                    // The blob in column 0 is decoded, and its result becomes the mapped value.
                    return blobDecoder.decode(cursor.getBlob(0));
                }
                case 19: {
                    tasks.TaskSource taskSource = (tasks.TaskSource) this.target;
                    Throwable throwable = (Throwable) obj;
                    // Exceptions are passed on as they are; Errors and other throwables that are
                    // not Exceptions are wrapped in RuntimeException, because setException takes
                    // an Exception. An empty Maybe is returned after the failure is recorded.
                    if (throwable instanceof Exception) {
                        taskSource.task.setException((Exception) throwable);
                    } else {
                        taskSource.task.setException(new RuntimeException(throwable));
                    }
                    return reactive.Maybe.empty();
                }
                default: {
                    // Runs the job and chains a JobCallback, holding this dispatcher and the job,
                    // onto the result.
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    Job job = (Job) obj;
                    return dispatcher.runner.run(job).then(new JobCallback(dispatcher, job));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Decides whether a campaign still counts as fresh. A nonzero expiration is compared
        // against the clock; otherwise the cache file's age caps freshness at one day.
        fiam.CacheChecker cacheChecker = (fiam.CacheChecker) this.target;
        campaigns.Campaign campaign = (campaigns.Campaign) obj;
        Objects.requireNonNull(cacheChecker);
        long expiration = campaign.expiresAt();
        long now = cacheChecker.clock.now();
        File file = new File(cacheChecker.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // With expiration 0 and the file modified at T, now = T+23h gives true and now = T+25h
        // gives false; with no file the answer is true. With expiration 150 and now 100, the
        // answer is true.
        if (expiration != 0) {
            return now < expiration;
        } else if (!file.exists()) {
            return true;
        } else {
            return now < TimeUnit.DAYS.toMillis(1L) + file.lastModified();
        }
    }

    @Override
    public tasks.Task toTask(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        fetch.FetchRequest fetchRequest = (fetch.FetchRequest) obj;
        // Returns the stored response as a task that has already succeeded.
        return tasks.Tasks.forResult(response);
    }

    @Override
    public Object reap(tasks.Task task) {
        // Kinds 8 and 9 are checked explicitly; every other kind builds a DocumentSnapshot from
        // the target reference and the task's document.
        if (this.kind != 8) {
            if (this.kind != 9) {
                DocumentReference reference = (DocumentReference) this.target;
                Objects.requireNonNull(reference);
                documents.Document document = (documents.Document) task.getResult();
                // A null document gives hasLocalChanges false, and the snapshot still carries the
                // null document.
                boolean hasLocalChanges = document != null && document.hasLocalChanges();
                return new DocumentSnapshot(reference.b_4, reference.a, document, true, hasLocalChanges);
            }
            // Only signals completion to the waiting thread; the task's result is not read, and
            // null is returned.
            CountDownLatch countDownLatch = (CountDownLatch) this.target;
            countDownLatch.countDown();
            return null;
        }
        CrashlyticsReporter crashlyticsReporter = (CrashlyticsReporter) this.target;
        Objects.requireNonNull(crashlyticsReporter);
        // On success, every report file matching the session id is deleted from the regular,
        // priority and native report directories, now that the report is enqueued. The Boolean
        // result tells the caller which path ran.
        if (task.isSuccessful()) {
            ReportResult reportResult = (ReportResult) task.getResult();
            String message = text.Strings.builder("Crashlytics report successfully enqueued to DataTransport: ").append(reportResult.getSessionId()).toString();
            // The message is built but logged only when debug logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            files.FileStore fileStore = crashlyticsReporter.fileStore;
            String sessionId = reportResult.getSessionId();
            files.Filter filter = new files.Filter(sessionId);
            for (File file : files.FileStore.combine(files.FileStore.listFiles(fileStore.reportsDir, filter), files.FileStore.listFiles(fileStore.priorityReportsDir, filter), files.FileStore.listFiles(fileStore.nativeReportsDir, filter))) {
                file.delete();
            }
            return true;
        }
        // On failure, the files are kept and the task's exception is logged with the warning.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }

    @Override
    public Object execute() {
        // Kind 2 loads from the data source. Any other kind treats the target as a Scheduler and
        // calls send with 1 for every stored transport context, returning null.
        switch (this.kind) {
            case 2:
                return ((persistence.DataSource) this.target).load();
            default: {
                scheduling.Scheduler scheduler = (scheduling.Scheduler) this.target;
                for (runtime.TransportContext transportContext : scheduler.store.loadContexts()) {
                    scheduler.sender.send(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void handle(inject.Deferred deferred) {
        // Each branch stores the value the deferred source resolved, once it becomes available.
        switch (this.kind) {
            case 7: {
                ndk.NativeProvider nativeProvider = (ndk.NativeProvider) this.target;
                Objects.requireNonNull(nativeProvider);
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // The resolved native component is published through the provider's component
                // holder.
                nativeProvider.component.set((ndk.NativeComponent) deferred.get());
                return;
            }
            case 10:
                ((providers.AnalyticsProvider) this.target).connector.set((analytics.AnalyticsConnector) deferred.get());
                return;
            case 11:
                ((providers.DeferredProvider) this.target).registrar.set((interop.Registrar) deferred.get());
                return;
            case 13: {
                db.Bridge bridge = (db.Bridge) this.target;
                // The registrar swap, reset and listener registration run under the bridge's
                // monitor. Other code synchronized on the bridge therefore never sees the new
                // registrar before reset and registration finish.
                synchronized (bridge) {
                    bridge.registrar = (interop.Registrar) deferred.get();
                    bridge.reset();
                    bridge.registrar.register(bridge.listener);
                    return;
                }
            }
            default: {
                // The default kind stores the resolved value in the holder without any locking.
                Holder holder = (Holder) this.target;
                Objects.requireNonNull(holder);
                holder.value = deferred.get();
                return;
            }
        }
    }

    @Override
    public void h(SessionPlayer.a_2 callback) {
        // Tells the player callback that the playlist changed, passing the owning player and null
        // for the other two arguments.
        callback.onPlaylistChanged(((MediaPlayer$z) this.target).this$0, null, null);
    }

    @Override
    public void onComplete(tasks.Task task) {
        // Kinds 27 and 28 have their own branches; any other kind expects a PhotoQuestionFragment.
        // Each branch calls the target's onLoadFailed when the task failed or returned no
        // snapshot.
        switch (this.kind) {
            case 27: {
                StatisticsFragment statisticsFragment = (StatisticsFragment) this.target;
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot != null) {
                        statisticsFragment.usernameView.setText((String) documentSnapshot.f("username", String.class));
                        statisticsFragment.regionView.setText((String) documentSnapshot.f("region", String.class));
                        // Counts use %4d, padded to width 4 (7 becomes "   7"). Rates use two
                        // decimals and a percent sign (0.5 becomes "0.50%"), except
                        // difficultyRate, which has no sign. Locale.ROOT keeps the dot as decimal
                        // separator whatever the device locale.
                        statisticsFragment.pointsView.setText(String.format(Locale.ROOT, "%4d", documentSnapshot.e("points")));
                        statisticsFragment.gamesPlayedView.setText(String.format(Locale.ROOT, "%4d", documentSnapshot.e("gamesPlayed")));
                        statisticsFragment.correctTotalView.setText(String.format(Locale.ROOT, "%4d", documentSnapshot.e("correctTotal")));
                        statisticsFragment.correctRateView.setText(String.format(Locale.ROOT, "%.02f%%", documentSnapshot.d("correctRate")));
                        statisticsFragment.regionRateView.setText(String.format(Locale.ROOT, "%.02f%%", documentSnapshot.d("regionRate")));
                        statisticsFragment.awayRateView.setText(String.format(Locale.ROOT, "%.02f%%", documentSnapshot.d("awayRate")));
                        statisticsFragment.greeceRateView.setText(String.format(Locale.ROOT, "%.02f%%", documentSnapshot.d("greeceRate")));
                        statisticsFragment.difficultyRateView.setText(String.format(Locale.ROOT, "%.02f", documentSnapshot.d("difficultyRate")));
                        statisticsFragment.regionBestView.setText(String.format(Locale.ROOT, "%4d", documentSnapshot.e("regionBest")));
                        statisticsFragment.greeceBestView.setText(String.format(Locale.ROOT, "%4d", documentSnapshot.e("greeceBest")));
                        // Reward entries are appended to two parallel lists in the map's iteration
                        // order, so keys and values stay index-aligned. An adapter over the key
                        // list is set only when rewards exist.
                        Map rewards = (Map) documentSnapshot.b("rewards");
                        if (rewards != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) rewards.entrySet()) {
                                statisticsFragment.rewardKeys.add((String) entry.getKey());
                                statisticsFragment.rewardValues.add((String) entry.getValue());
                            }
                            StatisticsFragment.StatisticsAdapter statisticsAdapter = statisticsFragment.new StatisticsAdapter(statisticsFragment.rewardKeys);
                            statisticsFragment.statisticsRecyclerView.setAdapter(statisticsAdapter);
                        }
                    } else {
                        statisticsFragment.onLoadFailed();
                    }
                } else {
                    statisticsFragment.onLoadFailed();
                }
                return;
            }
            case 28: {
                PhotoQuestionActivity photoQuestionActivity = (PhotoQuestionActivity) this.target;
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot != null) {
                        // The order is: store the number, initialize views for the current mode,
                        // place and commit the question fragment, then show the optional dialog,
                        // and finally start the timer.
                        photoQuestionActivity.questionNumber = documentSnapshot.e("number");
                        photoQuestionActivity.initViews(photoQuestionActivity.mode);
                        FragmentManager fragmentManager = photoQuestionActivity.v();
                        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
                        PhotoQuestionFragment photoQuestionFragment = new PhotoQuestionFragment();
                        photoQuestionFragment.activity = photoQuestionActivity;
                        transaction.f(com.region_battle.battle_gr.R.id.PQA_fragmentContainer, photoQuestionFragment);
                        transaction.c();
                        LayoutInflater layoutInflater = (LayoutInflater) photoQuestionActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // The dialog is shown only when an inflater is available. It gets a
                        // transparent background, and a DialogTimeout is posted 5000 ms later on
                        // the current thread's looper; the timer starts either way.
                        if (layoutInflater != null) {
                            View view = layoutInflater.inflate(com.region_battle.battle_gr.R.layout.dialog_window9, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(photoQuestionActivity);
                            builder.a.o = view;
                            (photoQuestionActivity.dialog = builder.a()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            photoQuestionActivity.dialog.getWindow().getAttributes().windowAnimations = com.region_battle.battle_gr.R.style.DialogAnimation;
                            photoQuestionActivity.dialog.show();
                            new Handler().postDelayed(new scheduling.DialogTimeout(photoQuestionActivity), 5000L);
                        }
                        photoQuestionActivity.startTimer(120.0, 31000L);
                    } else {
                        photoQuestionActivity.onLoadFailed();
                    }
                } else {
                    photoQuestionActivity.onLoadFailed();
                }
                return;
            }
            default: {
                PhotoQuestionFragment photoQuestionFragment = (PhotoQuestionFragment) this.target;
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot2 != null) {
                        // Question text, rearranged text, photo URI and correct answer are stored
                        // on the fragment, and the first three are then shown.
                        photoQuestionFragment.textQ = (String) documentSnapshot2.f("question", String.class);
                        photoQuestionFragment.rearrangedQ = (String) documentSnapshot2.f("rearranged", String.class);
                        photoQuestionFragment.photoUri = (String) documentSnapshot2.f("photoUri", String.class);
                        photoQuestionFragment.correct = (String) documentSnapshot2.f("correct", String.class);
                        photoQuestionFragment.showQuestion(photoQuestionFragment.textQ, photoQuestionFragment.rearrangedQ, photoQuestionFragment.photoUri);
                    } else {
                        photoQuestionFragment.onLoadFailed();
                    }
                } else {
                    photoQuestionFragment.onLoadFailed();
                }
                return;
            }
        }
    }

    public void onPhotoReady(byte[] bytes) {
        // Wraps the bytes in a default-priority event and schedules it with a no-op callback, so
        // the result of sending is not reported back here.
        transport.Transport eventTransport = (transport.Transport) this.target;
        transport.Event event = new transport.Event<>(null, bytes, transport.Priority.DEFAULT);
        ((runtime.TransportImpl) eventTransport).schedule(event, runtime.NoOpCallback.INSTANCE);
    }

    @Override
    public void run() {
        // Unless the campaign is suppressed, requests the installation id, whose listener handles
        // the result, and logs a fiam_impression event. Registered listeners are notified in every
        // case.
        fiam.ImpressionTask impressionTask = (fiam.ImpressionTask) this.target;
        ImpressionTracker tracker = impressionTask.tracker;
        model.Impression impression = impressionTask.impression;
        Objects.requireNonNull(tracker);
        if (!impression.campaign.suppressed) {
            // conversion becomes true only when the impression's type has no valid action. For
            // example, a card whose primary and secondary actions are both invalid counts as a
            // conversion, while a modal with a valid action does not. Unknown types log an error
            // and keep conversion false.
            boolean noValidAction = true;
            tracker.installations.getId().addListener(new scheduling.ImpressionListener(tracker, impression));
            boolean conversion = false;
            switch (impression.type) {
                case CARD:
                    model.CardImpression cardImpression = (model.CardImpression) impression;
                    if (tracker.isValidAction(cardImpression.primaryAction) || tracker.isValidAction(cardImpression.secondaryAction)) {
                        noValidAction = false;
                    }
                    conversion = noValidAction;
                    break;
                case MODAL:
                    if (tracker.isValidAction(((model.ModalImpression) impression).action)) {
                        noValidAction = false;
                    }
                    conversion = noValidAction;
                    break;
                case BANNER:
                    if (tracker.isValidAction(((model.BannerImpression) impression).action)) {
                        noValidAction = false;
                    }
                    conversion = noValidAction;
                    break;
                case IMAGE_ONLY:
                    if (tracker.isValidAction(((model.ImageOnlyImpression) impression).action)) {
                        noValidAction = false;
                    }
                    conversion = noValidAction;
                    break;
                default:
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            tracker.logEvent(impression, "fiam_impression", conversion);
        }
        // Each registered entry gets its own delivery task on the shared executor, suppressed
        // campaigns included.
        for (fiam.Listeners.Entry entry : tracker.registry.entries.values()) {
            fiam.Listeners.executor.execute(new dispatch.ImpressionDelivery(entry, impression));
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
