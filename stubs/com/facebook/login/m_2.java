// Stand-in for Facebook's preferences helper: stores a boolean under a key.
package com.facebook.login;

import android.content.SharedPreferences;

public final class m_2 {
    public static void a(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
