// Stand-in for androidx core's ResourcesCompat: a(resources, id, theme) loads a drawable.
package c0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class e_2 {
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
