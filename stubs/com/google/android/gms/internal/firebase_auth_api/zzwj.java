// Stand-in for Firebase Auth's account record in a get-account-info response.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwj {
}
