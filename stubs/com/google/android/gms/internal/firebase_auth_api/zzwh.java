// Stand-in for Firebase Auth's get-account-info response: t holds the user list.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwh {
    public zzwl t = new zzwl();
}
