// Stand-in for Play services' telemetry API description: its key.
package service;

import com.google.android.gms.common.api.a_2;

public final class Api {
    public static final a_2<a_2.d_2.c_2> KEY = new a_2<>();
}
