// Stand-in for the Facebook SDK's logged app event: its name.
package com.facebook.appevents;

public class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
