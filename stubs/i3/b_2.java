// Stand-in for Glide (short name): d(context) gives a request manager for the context.
package i3;

import android.content.Context;

public class b_2 {
    public final d_2 c;

    public b_2(d_2 glideContext) {
        c = glideContext;
    }

    /** with(context) */
    public static g_2 d(Context context) {
        return new g_2(new b_2(new d_2(context.getApplicationContext())), context);
    }
}
