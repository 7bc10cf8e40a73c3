// Stand-in for the Facebook SDK's precondition checks.
package com.facebook.internal;

import com.facebook.FacebookSdk;

public final class Validate {
    public static void sdkInitialized() {
        // Throws IllegalStateException here; the Facebook SDK throws
        // FacebookSdkNotInitializedException instead.
        if (FacebookSdk.applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized.");
        }
    }
}
