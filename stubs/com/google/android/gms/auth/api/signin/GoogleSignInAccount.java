// Stand-in for Google sign-in's account: the signed-in user's id token and when it expires.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** id token */
    public final String v;
    /** expiry, in seconds since the epoch */
    public final long A;

    public GoogleSignInAccount(String idToken, long expirationTimeSecs) {
        this.v = idToken;
        this.A = expirationTimeSecs;
    }
}
