// Stand-in for appcompat's AlertDialog under its short name, with the builder a_2.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {

    public b_2(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        @Override
        public b_2 a() {
            return (b_2) super.a();
        }
    }
}
