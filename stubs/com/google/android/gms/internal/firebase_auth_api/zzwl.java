// Stand-in for Firebase Auth's user list of a get-account-info response (t: the users).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class zzwl {
    public List<zzwj> t;
}
