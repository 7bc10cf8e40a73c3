// Stand-in for Firebase Auth's additional user info: v tells whether the sign-in created the account.
package com.google.firebase.auth.internal;

public class zzp {
    public final boolean v;

    public zzp(boolean isNewUser) {
        this.v = isNewUser;
    }
}
