/*
 * Sets a string resource on a text view and sets a color resource, resolved through the given
 * activity's resources.
 */
package app.battle.ui;

import android.widget.TextView;

import com.region_battle.battle_gr.UpdateInfoActivity;

public final class TextStyler {
    public static void setTextAndColor(TextView textView, int resId, UpdateInfoActivity updateInfoActivity, int colorId) {
        textView.setText(resId);
        textView.setTextColor(updateInfoActivity.getResources().getColor(colorId));
    }
}
