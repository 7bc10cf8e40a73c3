// Stand-in for Firebase Auth's Google credential: the Google account's id token names the account.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public GoogleAuthCredential(String idToken, String accessToken) {
        super("google.com:" + (idToken != null ? idToken : accessToken));
    }
}
