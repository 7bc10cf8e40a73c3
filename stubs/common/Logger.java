// Stand-in for Play services' internal logger: warnings go to the Android log.
package common;

import android.util.Log;

public final class Logger {
    public static void warn(String message, Throwable t) {
        Log.w("GmsLogger", message, t);
    }
}
