package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.media2.exoplayer.external.Format;

import app.callbacks.BranchedTask;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.internal.firebase_auth_api.zzmi;
import com.google.android.gms.internal.firebase_auth_api.zzmm;
import com.google.android.gms.internal.firebase_auth_api.zzwq;

import common.Logger;
import common.StatusCodes;

import tasks.TaskSource;

import metrics.MetricsHolder;

import shared.EventQueue;
import shared.Forwarder;
import shared.QueuedEvent;
import shared.RecordStore;
import shared.ResultCallback;
import shared.StateHolder;
import shared.TokenUtils;
import shared.UriReceiver;

import java.security.interfaces.ECPrivateKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import options.Options;

import engine.Resource;

import codec.Matchable;
import codec.Patterns;

import auth.AccountRequest;
import auth.AuthService;
import auth.EmailCredentialRequest;
import auth.LinkRequest;
import auth.MatchIterator;
import auth.MultiFactorRequest;
import auth.PasswordRequest;
import auth.ProfileRequest;
import auth.ProviderRequest;
import auth.ReauthRequest;
import auth.Record;
import auth.RecordSource;
import auth.Reporter;
import auth.ResultForwarder;
import auth.ResultListener;
import auth.SignOutRequest;
import auth.StatusCallback;
import auth.TokenList;
import auth.TokenRequest;
import auth.TokenResponse;
import auth.TokenResult;
import auth.Transformer;
import auth.UpdateRequest;
import auth.VerifyRequest;

import splitter.Matcher;

import tokens.Tokenizer;

import bitmap.ResourceConverter;

import remote.Handler;

import client.Client;

import transcode.Callback;

import service.ApiClient;
import service.Service;

import shield.Safe;

import util.Loader;

import com.facebook.FacebookSdk;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;

import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.Validate;

import playservices.RemoteContexts;

import signin.AuthApi;

import drmevents.DrmSessionConsumer;

/**
 * type says which kind of object value holds, and each constructor sets the two together. Methods
 * cast value to the kind they expect, so calling one on a holder of another type throws
 * ClassCastException.
 */
public class TaggedHolder implements Notifiable.Listener, Loader.Callback, Patterns.Listener, Callback, Forwarder, StateHolder, ResultCallback, Handler, Transformer, ResultListener {
	public final int type;

	public Object value;

	/**
	 * Any failure, or a null remote context, leaves value null, which readFlag turns into false.
	 */
	public TaggedHolder(Context context) {
		this.type = 7;
		try {
			Context remoteContext = RemoteContexts.getRemoteContext(context);
			value = remoteContext == null ? null : remoteContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
		} catch (Throwable t) {
			Log.w("GmscoreFlag", "Error while getting SharedPreferences ", t);
			value = null;
		}
	}

	public TaggedHolder(Sample sample) {
		this.type = 0;
		this.value = sample;
	}

	public TaggedHolder(Format format) {
		this.type = 2;
		this.value = format;
	}

	@Override
	public void applyDrmSession(Object exoMediaCrypto) {
		androidx.media2.exoplayer.external.drm.a_2.a_3 drmSession = (androidx.media2.exoplayer.external.drm.a_2.a_3) value;
		((DrmSessionConsumer) exoMediaCrypto).setSession(drmSession);
	}

	@Override
	public void notifyListener(Events.Sink sink) {
		sink.setSample((Sample) value);
	}

	@Override
	public void reportError(Throwable throwable) {
		// A throwable with no message yields "Internal error: null", since String.valueOf(null)
		// gives "null". A RemoteException from the receiver is logged, not rethrown.
		try {
			((UriReceiver) value).fail("Internal error: ".concat(String.valueOf(throwable.getMessage())));
		} catch (RemoteException e) {
			Logger.warn("", e);
		}
	}

	@Override
	public int matchesFormat(Object mediaCapabilities) {
		Format format = (Format) value;
		Matchable matchable = (Matchable) mediaCapabilities;
		// 1 for a match, 0 for none, -1 when matches throws MatchException.
		int score = -1;
		try {
			score = matchable.matches(format) ? 1 : 0;
		} catch (Patterns.MatchException exception) {
		}
		return score;
	}

	@Override
	public Iterator findMatches(Matcher pattern, CharSequence input) {
		// value must be the Tokenizer set for type 12.
		TokenList tokens = ((Tokenizer) value).tokenize(input);
		return new MatchIterator(pattern, input, tokens);
	}

	/**
	 * Returns false for a missing flag, null preferences, or any throwable while reading.
	 */
	public boolean readFlag(String key) {
		try {
			SharedPreferences preferences = (SharedPreferences) value;
			return preferences == null ? false : preferences.getBoolean(key, false);
		} catch (Throwable t) {
			Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", t);
			return false;
		}
	}

	/**
	 * Type 6 gets the HashMap that the event-session methods below cast to; any other number gets
	 * a SparseArray.
	 */
	public TaggedHolder(int type) {
		this.type = type;

		switch (type) {
			case 6: {
				value = new HashMap<>();
				break;
			}
			default: {
				value = new SparseArray<>();
				break;
			}
		}
	}

	@Override
	public Resource<BitmapDrawable> toDrawable(Resource<Bitmap> resource, Options options) {
		// value must be the Resources set for type 5.
		return ResourceConverter.toDrawable((Resources) value, resource);
	}

	public TaggedHolder(Resources resources) {
		this.type = 5;
		this.value = resources;
	}

	/**
	 * Each request case stores a ResultForwarder in resultCallback before sending, so the result
	 * can reach the task. Any type not listed, not only 29, is handled as a ReauthRequest.
	 */
	@Override
	public void dispatch(Object object, Object object2) {
		switch (type) {
			case 11: {
				// Registers the client, then completes the task with null.
				zaaa client = (zaaa) value;
				Client apiClient = (ApiClient) object;
				((Service) apiClient.getService()).register(client);
				((TaskSource) object2).completion.setResult(null);
				break;
			}
			case 19: {
				MultiFactorRequest request = (MultiFactorRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendMultiFactor(request.payload, request.options);
				break;
			}
			case 20: {
				ProviderRequest request = (ProviderRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendProvider(request.payload, request.options);
				break;
			}
			case 21: {
				EmailCredentialRequest request = (EmailCredentialRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendEmailCredential(new zzmi(request.payload.t, request.payload.u, request.idTokenHolder.getIdToken()), request.options);
				break;
			}
			case 22: {
				TokenRequest request = (TokenRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendToken(new zzmm(request.idTokenHolder.getIdToken(), request.payload), request.options);
				break;
			}
			case 23: {
				PasswordRequest request = (PasswordRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendPassword(request.payload, request.options);
				break;
			}
			case 24: {
				AccountRequest request = (AccountRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendAccount(request.payload, request.options);
				break;
			}
			case 25: {
				ProfileRequest request = (ProfileRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendProfile(request.payload, request.options);
				break;
			}
			case 26: {
				LinkRequest request = (LinkRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendLink(request.payload, request.options);
				break;
			}
			case 27: {
				UpdateRequest request = (UpdateRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendUpdate(request.payload, request.options);
				break;
			}
			case 28: {
				VerifyRequest request = (VerifyRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendProfile(request.payload, request.options);
				break;
			}
			default: {
				ReauthRequest request = (ReauthRequest) this.value;
				request.resultCallback = new ResultForwarder<>(request, (TaskSource) object2);
				((AuthService) object).getClient().sendLink(request.payload, request.options);
				break;
			}
		}
	}

	public TaggedHolder(EventQueue eventQueue) {
		this.type = 8;
		this.value = eventQueue;
	}

	@Override
	public void forward(QueuedEvent queuedEvent) {
		((EventQueue) this.value).enqueue(queuedEvent);
	}

	public TaggedHolder(MetricsHolder metricsHolder) {
		this.type = 9;
		this.value = metricsHolder;
	}

	/**
	 * startMs is read as a System.currentTimeMillis() start time; the recorded value is the elapsed
	 * milliseconds, so a start 250 ms ago records 250.
	 */
	@Override
	public void recordElapsed(int id, long startMs) {
		((MetricsHolder) this.value).timers.record(id, System.currentTimeMillis() - startMs);
	}

	@Override
	public void recordEvent(int id, long startMs, String detail) {
		((MetricsHolder) this.value).timers.recordDetailed(id, System.currentTimeMillis() - startMs, null, null, null, detail);
	}

	public TaggedHolder(UriReceiver uriReceiver) {
		this.type = 10;
		this.value = uriReceiver;
	}

	/**
	 * Type 16 signs in only when both tokens are present and otherwise reports the sign-out
	 * status. Type 17 signs in without that check. Unlisted types expect a ResultListener value
	 * and a zzwq object.
	 */
	@Override
	public void handle(Object object) {
		switch (type) {
			case 16: {
				TokenResult result = (TokenResult) object;
				if (TextUtils.isEmpty(result.expiryToken) || TextUtils.isEmpty(result.accessToken)) {
					((SignOutRequest) value).callback.onStatus(StatusCodes.getStatus("INTERNAL_SUCCESS_SIGN_OUT"));
					return;
				} else {
					// The expiration is parsed from expiryToken and sent with the token type
					// "Bearer".
					long expiration = TokenUtils.parseExpiration(result.expiryToken);
					zzwq response = new zzwq(result.accessToken, result.expiryToken, Long.valueOf(expiration), "Bearer");
					SignOutRequest request = ((SignOutRequest) value);
					AuthApi.signIn(request.auth, response, null, Boolean.FALSE, request.callback, this);
					return;
				}
			}
			case 17: {
				TokenResponse tokenResponse = (TokenResponse) object;
				long expiration = TokenUtils.parseExpiration(tokenResponse.expiryToken);
				zzwq response = new zzwq(tokenResponse.accessToken, tokenResponse.expiryToken, Long.valueOf(expiration), "Bearer");
				BranchedTask task = (BranchedTask) value;
				AuthApi.signIn((AuthApi) task.third, response, null, Boolean.FALSE, (StatusCallback) task.second, this);
				return;
			}
			case 10: {
				// A RemoteException from the receiver is logged and swallowed.
				try {
					UriReceiver receiver = (UriReceiver) value;
					receiver.deliverUris(Collections.singletonList((Uri) object));
				} catch (RemoteException e) {
					Logger.warn("", e);
				}
				return;
			}
			default: {
				((ResultListener) value).handle((zzwq) object);
				return;
			}
		}
	}

	public TaggedHolder(RecordStore recordStore) {
		type = 13;
		this.value = recordStore;
	}

	/**
	 * Stores the new record, then returns what the store loads for it rather than the created
	 * object.
	 */
	public Record obtainRecord(RecordSource source) {
		Record lastRecord = ((RecordStore) this.value).createRecord(source);
		((RecordStore) this.value).store(lastRecord);
		return ((RecordStore) this.value).load(lastRecord);
	}

	public TaggedHolder(Reporter reporter) {
		this.type = 14;
		this.value = reporter;
	}

	public TaggedHolder(ECPrivateKey eCPrivateKey) {
		this.type = 15;
		value = eCPrivateKey;
	}

	public TaggedHolder(SignOutRequest signOutRequest) {
		this.type = 16;
		value = signOutRequest;
	}

	/**
	 * Types 16 and 17 turn the message into a Status for their callback; others forward the raw
	 * string.
	 */
	@Override
	public void onError(String message) {
		switch (type) {
			case 16: {
				Status status = StatusCodes.getStatus(message);
				((SignOutRequest) value).callback.onStatus(status);
				return;
			}
			case 17: {
				Status status = StatusCodes.getStatus(message);
				((StatusCallback) ((BranchedTask) value).second).onStatus(status);
				return;
			}
			default: {
				((ResultListener) value).onError(message);
				return;
			}
		}
	}

	public TaggedHolder(BranchedTask branchedTask) {
		this.type = 17;
		value = branchedTask;
	}

	public TaggedHolder(MultiFactorRequest multiFactorRequest) {
		this.type = 19;
		this.value = multiFactorRequest;
	}

	public TaggedHolder(ProviderRequest providerRequest) {
		this.type = 20;
		this.value = providerRequest;
	}

	public TaggedHolder(EmailCredentialRequest emailCredentialRequest) {
		this.type = 21;
		this.value = emailCredentialRequest;
	}

	public TaggedHolder(TokenRequest tokenRequest) {
		this.type = 22;
		this.value = tokenRequest;
	}

	public TaggedHolder(PasswordRequest passwordRequest) {
		this.type = 23;
		this.value = passwordRequest;
	}

	public TaggedHolder(AccountRequest accountRequest) {
		this.type = 24;
		this.value = accountRequest;
	}

	public TaggedHolder(ProfileRequest profileRequest) {
		this.type = 25;
		this.value = profileRequest;
	}

	public TaggedHolder(LinkRequest linkRequest) {
		this.type = 26;
		this.value = linkRequest;
	}

	public TaggedHolder(UpdateRequest updateRequest) {
		this.type = 27;
		this.value = updateRequest;
	}

	public TaggedHolder(VerifyRequest verifyRequest) {
		this.type = 28;
		this.value = verifyRequest;
	}

	public TaggedHolder(ReauthRequest reauthRequest) {
		this.type = 29;
		this.value = reauthRequest;
	}

	public TaggedHolder(ResultListener resultListener) {
		this.type = 18;
		this.value = resultListener;
	}

	public TaggedHolder(zaaa request) {
		this.type = 11;
		this.value = request;
	}

	public TaggedHolder(Tokenizer tokenizer) {
		this.type = 12;
		value = tokenizer;
	}

	/**
	 * Merges each key's persisted events into its session, creating sessions as needed; keys that
	 * get no session are skipped. A key whose event list reads as null throws
	 * IllegalStateException. Null input, and input flagged by Safe or whose keys cannot be read,
	 * is ignored.
	 */
	public synchronized void flushEvents(PersistedEvents persistedEvents) {
		if (persistedEvents == null) {
			return;
		}

		Set<AccessTokenAppIdPair> keys = null;
		// Objects flagged by Safe are not read; a throwable while reading is passed to
		// Safe.handleThrowable.
		if (!Safe.isObjectCrashing(persistedEvents)) {
			try {
				keys = persistedEvents.events.keySet();
			} catch (Throwable e) {
				Safe.handleThrowable(e, persistedEvents);
			}
		}
		// Flagged or unreadable events are not flushed.
		if (keys == null) {
			return;
		}

		for (AccessTokenAppIdPair accessTokenAppId : keys) {
			SessionEventsState session = getOrCreateSessionFor(accessTokenAppId);
			if (session != null) {
				List<AppEvent> appEvents = null;
				if (!Safe.isObjectCrashing(persistedEvents)) {
					try {
						appEvents = persistedEvents.events.get(accessTokenAppId);
					} catch (Throwable e) {
						Safe.handleThrowable(e, persistedEvents);
					}
				}

				if (appEvents == null) {
					throw new IllegalStateException("Required value was null.");
				}

				for (AppEvent event : appEvents) {
					session.addEvent(event);
				}
			}
		}
	}

	/**
	 * Each session is locked while its events are counted; a flagged or failing session adds
	 * nothing.
	 */
	public synchronized int getEventCount() {
		int result = 0;
		Iterator sessions = ((HashMap) value).values().iterator();
		while (sessions.hasNext()) {
			SessionEventsState session = (SessionEventsState) sessions.next();
			synchronized (session) {
				if (Safe.isObjectCrashing(session)) {
					continue;
				}
				try {
					result += session.a.size();
				} catch (Throwable e) {
					Safe.handleThrowable(e, session);
				}
			}
		}

		return result;
	}

	public synchronized Set<AccessTokenAppIdPair> getAccessTokenAppIds() {
		// Returns the map's live key view, not a copy, so later puts show in it.
		Set<AccessTokenAppIdPair> keys = ((HashMap) value).keySet();
		return keys;
	}

	public synchronized SessionEventsState getSessionFor(AccessTokenAppIdPair accessTokenAppIdPair) {
		return (SessionEventsState) ((HashMap) value).get(accessTokenAppIdPair);
	}

	/**
	 * A new session needs attribution identifiers; without them nothing is stored and null is
	 * returned. The SDK must be initialized before its application context is read.
	 */
	public synchronized SessionEventsState getOrCreateSessionFor(AccessTokenAppIdPair accessTokenAppIdPair) {
		SessionEventsState sessionEvents = (SessionEventsState) ((HashMap) value).get(accessTokenAppIdPair);
		if (sessionEvents == null) {
			Validate.sdkInitialized();
			Context context = FacebookSdk.applicationContext;
			AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
			if (attributionIdentifiers != null) {
				String anonymousAppDeviceGUID = AppEventsLogger.getAnonymousAppDeviceGUID(context);
				sessionEvents = new SessionEventsState(attributionIdentifiers, anonymousAppDeviceGUID);
			} else {
				sessionEvents = null;
			}
		}

		if (sessionEvents == null) {
			return null;
		}

		((HashMap) value).put(accessTokenAppIdPair, sessionEvents);
		return sessionEvents;
	}
}
