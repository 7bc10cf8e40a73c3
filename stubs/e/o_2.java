// Stand-in for appcompat's AppCompatDialog: the platform AlertDialog the appcompat dialogs build on.
package e;

import android.content.Context;

public class o_2 extends android.app.AlertDialog {
    public o_2(Context context) {
        super(context);
    }
}
