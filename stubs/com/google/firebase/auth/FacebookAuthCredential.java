// Stand-in for Firebase Auth's Facebook credential: the access token names the account.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    public FacebookAuthCredential(String accessToken) {
        super("facebook.com:" + accessToken);
    }
}
