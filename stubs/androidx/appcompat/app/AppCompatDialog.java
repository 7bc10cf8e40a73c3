// Stand-in for appcompat's AppCompatDialog: the platform AlertDialog the appcompat dialogs build on.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDialog extends android.app.AlertDialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
