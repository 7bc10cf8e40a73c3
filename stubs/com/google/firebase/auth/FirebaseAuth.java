// Stand-in for Firebase Auth: the signed-in user (f) over an in-memory account service (e), seeded from the seed's users.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    /** The account service. */
    public final r7.u9_2 e = new r7.u9_2();
    /** The app. */
    public final FirebaseApp a = app.DefaultApp.getInstance();
    /** Tenant id (none). */
    public final String i = null;
    /** The signed-in user, or null. */
    public FirebaseUser f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
            Map<String, Object> users = (Map<String, Object>) com.google.firebase.firestore.FirebaseFirestore.seed().get("users");
            for (Map.Entry<String, Object> user : users.entrySet()) {
                Map<String, Object> fields = (Map<String, Object>) user.getValue();
                if (fields.get("email") != null && fields.get("password") != null) {
                    instance.e.add(user.getKey(), (String) fields.get("email"), (String) fields.get("password"), null);
                }
            }
        }
        return instance;
    }

    /** sendPasswordResetEmail: fails for a malformed or unknown e-mail. */
    public d8.i_2<Void> d(String email) {
        // Unlike Firebase Auth, no e-mail is sent here; only the account lookup runs.
        return e.run(() -> {
            e.requireAccount(email);
            return null;
        });
    }

    /** signInWithCredential (Google or Facebook): creates the account the first time. */
    public d8.i_2<AuthResult> signInWithCredential(AuthCredential credential) {
        return e.run(() -> {
            AuthResult result = e.signIn(credential);
            f = result.user;
            return result;
        });
    }

    /** signOut */
    public void f() {
        // Unlike Firebase Auth, no auth-state listeners are told of the sign-out.
        f = null;
    }

    /** getUid */
    public String a() {
        return f == null ? null : f.O();
    }
}
