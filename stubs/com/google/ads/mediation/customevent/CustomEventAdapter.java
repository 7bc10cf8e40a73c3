// Stand-in for the ads SDK's legacy custom-event adapter.
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {
}
