// Stand-in for Google APIs' API call: a pending result whose work runs when the client enqueues it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.c_2;

public abstract class b_2<R> extends BasePendingResult<R> {
    public b_2(c_2 client) {
        super(client);
    }

    /** Does the call's work and sets its result. */
    public abstract void k();
}
