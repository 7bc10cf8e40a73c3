// Stand-in for Crashlytics' logger (short name): writes to the Android log under its tag.
package ga;

import android.util.Log;

public class c_2 {
    public static final c_2 a = new c_2("FirebaseCrashlytics");

    public final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    /** Error. */
    public void c(String msg) {
        Log.e(tag, msg);
    }

    /** Debug. */
    public void d(String msg) {
        // Logs unconditionally; Crashlytics first checks Log.isLoggable.
        Log.d(tag, msg);
    }

    /** Verbose. */
    public void e(String msg) {
        Log.v(tag, msg);
    }

    /** Error with its cause. */
    public void f(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
