// Stand-in for the Facebook SDK's app events logger: the anonymous device GUID, made once and kept in preferences.
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AppEventsLogger {
    public static synchronized String getAnonymousAppDeviceGUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
        String guid = preferences.getString("anonymousAppDeviceGUID", null);
        if (guid == null) {
            guid = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", guid).apply();
        }
        return guid;
    }
}
