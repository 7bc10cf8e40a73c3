// Stand-in for Glide's context: holds the application context that pictures are resolved through.
package i3;

import android.content.Context;

public class d_2 {
    public final Context c;

    public d_2(Context context) {
        c = context;
    }
}
