// Stand-in for Firebase Auth's sign-in result: the user and whether the account is new (I()).
package com.google.firebase.auth;

public class AuthResult {
    public final FirebaseUser user;
    private final com.google.firebase.auth.internal.zzp info;

    public AuthResult(FirebaseUser user, boolean isNewUser) {
        this.user = user;
        this.info = new com.google.firebase.auth.internal.zzp(isNewUser);
    }

    /** getAdditionalUserInfo */
    public com.google.firebase.auth.internal.zzp I() {
        return info;
    }
}
