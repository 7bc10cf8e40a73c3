// Stand-in for Play services' telemetry data sent to its service.
package com.google.android.gms.common.internal;

public class zaaa {
}
