// Stand-in for remote config's fetch handler: its backoff steps in minutes (j) and its fetch response (a_3).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_3 {
    }
}
