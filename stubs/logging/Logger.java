// Stand-in for the event transport's logging: formats and sends to android.util.Log under "TRuntime.<tag>".
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void info(String tag, String message) {
        Log.i("TRuntime." + tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }
}
