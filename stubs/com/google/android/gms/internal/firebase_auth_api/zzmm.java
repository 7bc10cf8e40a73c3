// Stand-in for Firebase Auth's token message: ID token t and the value u sent with it.
package com.google.android.gms.internal.firebase_auth_api;

public class zzmm {
    public final String t;
    public final String u;

    public zzmm(String t, String u) {
        this.t = t;
        this.u = u;
    }
}
