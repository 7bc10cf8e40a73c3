// Stand-in for Firebase Cloud Messaging's token store: issues this device's registration token once and keeps it.
package com.google.firebase.messaging;

import java.security.SecureRandom;
import java.util.Base64;

public class a_2 {
    private String token;

    /**
     * Kept only in memory, so each process issues a new token.
     */
    public synchronized String a() {
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return token;
    }
}
