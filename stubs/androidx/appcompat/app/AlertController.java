// Stand-in for appcompat's AlertController: only its AlertParams, what a dialog builder has been given.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        /** The context. */
        public final Context a;
        /** Title, message. */
        public CharSequence d, f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** The custom view. */
        public View o;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
