// Stand-in for Firebase Auth's verify-assertion request: u the ID token, H whether it is returned.
package com.google.android.gms.internal.firebase_auth_api;

public class zzxq {
    public String u;
    public boolean H;
}
