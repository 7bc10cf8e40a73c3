// Stand-in for Firebase Auth's e-mail and password credential.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    public final String email;
    public final String password;

    /**
     * link, tenantId and linking are dropped; the Firebase class keeps them.
     */
    public EmailAuthCredential(String email, String password, String link, String tenantId, boolean linking) {
        super("password:" + email);
        this.email = email;
        this.password = password;
    }
}
