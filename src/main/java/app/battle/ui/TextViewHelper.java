/*
 * Sets a text view's text and returns a new, empty StringBuilder to the caller.
 */
package app.battle.ui;

import android.widget.TextView;

public final class TextViewHelper {
    public static StringBuilder setTextAndNewBuilder(TextView textView, String name) {
        textView.setText(name);
        return new StringBuilder();
    }
}
