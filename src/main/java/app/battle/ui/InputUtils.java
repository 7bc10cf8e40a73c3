package app.battle.ui;

import android.widget.EditText;

/**
 * Shared form-input checks used by the create-account flow.
 */
public final class InputUtils {

    /**
     * Returns the number of characters left after trimming surrounding
     * whitespace from the field's current text.
     *
     * @param field the field whose text is measured.
     * @return the trimmed text length.
     */
    public static int trimmedLength(EditText field) {
        // Whitespace-only input gives 0, so callers treat it as empty.
        return field.getText().toString().trim().length();
    }
}
