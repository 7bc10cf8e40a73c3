// Stand-in for the ads library's start-up: reports the (adapter-less) initialization to the listener.
package ads;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, e6.c_2 listener) {
        listener.a(new e6.b_2());
    }
}
