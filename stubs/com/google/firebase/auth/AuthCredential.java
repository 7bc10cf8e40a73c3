// Stand-in for Firebase Auth's credential: key names the account it proves (provider and identity).
package com.google.firebase.auth;

public abstract class AuthCredential {
    public final String key;

    AuthCredential(String key) {
        this.key = key;
    }
}
