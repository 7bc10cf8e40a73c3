// Stand-in for Google Play services' preconditions: e(s) rejects a null or empty string and returns it.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class c_2 {
    public static String e(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }
}
