// Stand-in for Facebook's access token: the current login's token (null before any login).
package com.facebook;

public final class AccessToken {
    private static AccessToken current;

    /** the token */
    public final String x;

    public AccessToken(String token) {
        this.x = token;
    }

    /** The current access token. */
    public static synchronized AccessToken a() {
        return current;
    }

    public static synchronized void setCurrent(AccessToken token) {
        current = token;
    }
}
