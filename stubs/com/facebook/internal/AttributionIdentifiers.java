// Stand-in for the Facebook SDK's attribution identifiers: the device's Android id, none when it has none.
package com.facebook.internal;

import android.content.Context;
import android.provider.Settings;

public class AttributionIdentifiers {
    public static final Companion Companion = new Companion();

    public final String androidId;

    AttributionIdentifiers(String androidId) {
        this.androidId = androidId;
    }

    public static final class Companion {
        public AttributionIdentifiers getAttributionIdentifiers(Context context) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? null : new AttributionIdentifiers(id);
        }
    }
}
