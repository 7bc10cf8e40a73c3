// Stand-in for Google APIs' client: runs the calls given to it.
package com.google.android.gms.common.api;

public class c_2 {
    /** Enqueues a call; here it runs at once and its pending result is returned. */
    public <T extends com.google.android.gms.common.api.internal.b_2<?>> T a(T call) {
        call.k();
        return call;
    }
}
