// Stand-in for the Facebook SDK's global state: enabled logging behaviours and the application context (set once initialized).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class FacebookSdk {
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    public static volatile Context applicationContext;
}
