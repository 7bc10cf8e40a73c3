// Stand-in for Firestore's logger: a(level, tag, format, args) writes the formatted line (level 1 debug, else warning).
package kb;

import android.util.Log;

public final class j_2 {
    public static void a(int level, String tag, String format, Object... args) {
        // Prints debug lines always; Firestore drops them unless debug logging is on.
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", tag + ": " + String.format(format, args));
    }
}
