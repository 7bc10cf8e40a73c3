// Stand-in for the Facebook SDK's global state: the application context (set once initialized).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static volatile Context applicationContext;
}
