package common;

import android.content.Context;
import android.widget.TextView;

public final class TextColorHelper {

    /**
     * Colors the text with the given color resource.
     */
    public static void setTextColor(Context context, int colorId, TextView textView) {
        // Resolves the color without a theme, so theme-dependent color values are not applied.
        textView.setTextColor(context.getResources().getColor(colorId));
    }
}
