// Stand-in for Google sign-in's saved sign-in: the last signed-in account and its options, kept for the run.
package t6;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class m_2 {
    /**
     * Kept only in memory here; Google sign-in saves it in shared preferences.
     */
    private static final m_2 saved = new m_2();

    public GoogleSignInAccount b;
    public GoogleSignInOptions c;

    public static m_2 a(Context context) {
        return saved;
    }
}
