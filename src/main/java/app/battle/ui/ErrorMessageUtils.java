package app.battle.ui;

import android.widget.TextView;

/**
 * Shows a message with the given color on a label of the create-account form.
 */
public final class ErrorMessageUtils {

    /**
     * Sets the text first, then the color, both from resource ids. The fragment supplies the
     * resources.
     */
    public static void showMessage(TextView label, int errorMessageId, CreateAccountFragment fragment, int colorResourceId) {

        label.setText(errorMessageId);
        label.setTextColor(fragment.u().getColor(colorResourceId));

    }
}
