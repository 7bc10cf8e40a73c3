// Stand-in for the Facebook SDK's per-key event session: attribution, device GUID and the events gathered (a).
package com.facebook.appevents;

import com.facebook.internal.AttributionIdentifiers;

import java.util.ArrayList;
import java.util.List;

public class SessionEventsState {
    public final AttributionIdentifiers identifiers;
    public final String anonymousAppDeviceGUID;
    public final List<AppEvent> a = new ArrayList<>();

    public SessionEventsState(AttributionIdentifiers identifiers, String anonymousAppDeviceGUID) {
        this.identifiers = identifiers;
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID;
    }

    public synchronized void addEvent(AppEvent event) {
        a.add(event);
    }
}
