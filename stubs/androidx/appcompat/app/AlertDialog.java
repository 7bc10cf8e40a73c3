// Stand-in for appcompat's AlertDialog and its Builder: a platform alert dialog with the title, message,
// buttons and view the builder was given.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends AppCompatDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams a;

        public Builder(Context context) {
            a = new AlertController.AlertParams(context);
        }

        /** Sets the title. */
        public Builder d(int titleId) {
            a.d = a.a.getText(titleId);
            return this;
        }

        /** Sets the message. */
        public Builder b(int messageId) {
            a.f = a.a.getText(messageId);
            return this;
        }

        /** Sets the positive button. */
        public Builder c(int textId, DialogInterface.OnClickListener listener) {
            a.g = a.a.getText(textId);
            a.h = listener;
            return this;
        }

        /** Creates the dialog. */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.a);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            if (a.o != null) {
                dialog.setView(a.o);
            }
            return dialog;
        }

        /** Creates and shows the dialog. */
        public AlertDialog e() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
