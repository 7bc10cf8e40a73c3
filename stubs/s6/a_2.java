// Stand-in for Google sign-in's client: its context, options, API client and implementation mode.
package s6;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    /** Turns a sign-in result into its account. */
    public static final g_2 k = new g_2();

    public final Context a;
    public final GoogleSignInOptions d;
    public final com.google.android.gms.common.api.c_2 h = new com.google.android.gms.common.api.c_2();

    public a_2(Context context, GoogleSignInOptions options) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = options;
    }

    /** Implementation mode, counted from 1: 3 is the legacy fallback, 4 the sign-in service (this stand-in). */
    public int e() {
        return 4;
    }
}
