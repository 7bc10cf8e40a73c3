// Stand-in for Firebase Auth's user: one account of the in-memory account service.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** getUid */
    public String O() {
        return uid;
    }

    /** The sign-in provider's id. */
    public String providerId() {
        return FirebaseAuth.getInstance().e.provider(uid);
    }

    /** getEmail */
    public String v() {
        return FirebaseAuth.getInstance().e.email(uid);
    }

    /** reauthenticate: fails when the credential is not this account's. */
    public d8.i_2<Void> Q(AuthCredential credential) {
        r7.u9_2 service = FirebaseAuth.getInstance().e;
        return service.run(() -> {
            service.reauthenticate(uid, credential);
            return null;
        });
    }

    /** delete: removes the account and signs it out. */
    public d8.i_2<Void> K() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        return auth.e.run(() -> {
            auth.e.delete(uid);
            if (auth.f != null && uid.equals(auth.f.O())) {
                auth.f = null;
            }
            return null;
        });
    }
}
