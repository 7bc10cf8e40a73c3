// Stand-in for Glide's request manager: the Glide instance (t) and the context (u) requests start from.
package i3;

import android.content.Context;

public class g_2 {
    public final b_2 t;
    public final Context u;

    public g_2(b_2 glide, Context context) {
        t = glide;
        u = context;
    }
}
