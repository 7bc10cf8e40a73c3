// Stand-in for the Facebook SDK's events read back from disk, per (token, app) key.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public class PersistedEvents {
    public final HashMap<AccessTokenAppIdPair, List<AppEvent>> events = new HashMap<>();
}
