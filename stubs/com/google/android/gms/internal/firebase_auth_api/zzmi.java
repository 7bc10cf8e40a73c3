// Stand-in for Firebase Auth's e-mail credential message: e-mail t, password u, ID token v.
package com.google.android.gms.internal.firebase_auth_api;

public class zzmi {
    public final String t;
    public final String u;
    public final String v;

    public zzmi(String t, String u, String v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
