// Stand-in for Firebase Auth's token response: refresh token t, access (ID) token u, lifetime v, token type w.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwq {
    public String t;
    public String u;
    public Long v;
    public String w;

    public zzwq(String t, String u, Long v, String w) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
