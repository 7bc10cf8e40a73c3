// Stand-in for the billing library's client (short name); b_2 is its implementation.
package com.android.billingclient.api;

public abstract class a_2 {
    /** Whether the client is connected to the store. */
    public abstract boolean b();
}
