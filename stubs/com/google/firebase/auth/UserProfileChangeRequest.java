// Stand-in for Firebase Auth's profile change request: new display name (t) and photo URL (u, x), and flags for clearing them (v, w).
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    public final String t;
    public final String u;
    public final boolean v;
    public final boolean w;
    public final Uri x;

    public UserProfileChangeRequest(String displayName, String photoUrl, boolean clearName, boolean clearPhoto) {
        this.t = displayName;
        this.u = photoUrl;
        this.v = clearName;
        this.w = clearPhoto;
        this.x = photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
