// Stand-in for Firebase Cloud Messaging: one instance per app; its token comes from the token store m through a TokenRequest on h.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    /** The device's token store. */
    public static final a_2 m = new a_2();
    private static FirebaseMessaging instance;
    /** Instance-id token provider; none in this app, so tokens come through messaging.TokenRequest. */
    public final iid.TokenSource b = null;
    /** Executor for token requests (the main looper). */
    public final Executor h = d8.k_2.a;

    /**
     * Ignores the app; every app shares one instance, unlike Firebase Messaging.
     */
    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
