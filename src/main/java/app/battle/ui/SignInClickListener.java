/*
 * Routes a tap on one of the SignIn screen's buttons by the mode fixed at construction. Every
 * branch first asks the activity for network state and, when offline, shows its exit dialog
 * instead. Mode 0 moves to EmailPasswordActivity and closes the current screen. Mode 1 builds a
 * Google sign-in intent whose action depends on e() of the activity's sign-in client and starts it
 * for a result. Any other mode passes the activity and two permission names to the Facebook
 * LoginManager.
 */
package app.battle.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.region_battle.battle_gr.EmailPasswordActivity;
import com.region_battle.battle_gr.SignIn;

import java.util.Arrays;

/**
 * Click handler for the {@link SignIn} sign-in options: 0 opens the
 * email/password screen, 1 starts Google sign-in, any other value starts
 * Facebook login.
 */
public final class SignInClickListener implements View.OnClickListener {

    /**
     * This is chosen per button when the listener is created; mode 2 and any higher value run
     * identical Facebook code.
     */
    public final int mode;

    public final SignIn signInActivity;

    public SignInClickListener(SignIn signInActivity, int mode) {
        this.mode = mode;
        this.signInActivity = signInActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Email and password sign-in.
                if (signInActivity.isNetworkConnected()) {
                    signInActivity.startActivity(new Intent(signInActivity, EmailPasswordActivity.class));

                    // finish() after starting the new screen removes SignIn from the back stack,
                    // so Back from the email screen does not return here.
                    signInActivity.finish();
                } else {
                    signInActivity.showExitDialog();
                }
                return;
            }
            case 1: {
                // Google sign-in.
                if (!signInActivity.isNetworkConnected()) {

                    signInActivity.showExitDialog();
                } else {
                    s6.a_2 signInClient = signInActivity.signInClient;
                    Context applicationContext = signInClient.a;
                    // e() is shifted down by one. For example, 3 gives 2 and the fallback intent,
                    // 4 gives 3 and the plain intent, and 1 or 2 give the NO_IMPL intent.
                    int size = signInClient.e();
                    int implementationMode = size - 1;
                    // A zero value stops here, because throw null raises a NullPointerException
                    // before any intent is built.
                    if (size == 0) {
                        throw null;
                    }
                    // The sign-in intent depends on the client's implementation mode.
                    Intent signInIntent;
                    if (implementationMode == 2) {
                        GoogleSignInOptions options = signInClient.d;
                        t6.l_2.a.a("getFallbackSignInIntent()");
                        signInIntent = t6.l_2.a(applicationContext, options);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    } else if (implementationMode != 3) {
                        GoogleSignInOptions options = signInClient.d;
                        t6.l_2.a.a("getNoImplementationSignInIntent()");
                        signInIntent = t6.l_2.a(applicationContext, options);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        // Only this case keeps whatever action t6.l_2.a set on the intent.
                        signInIntent = t6.l_2.a(applicationContext, signInClient.d);
                    }
                    // Android returns the result to this activity with request code 9001, which
                    // tells this sign-in apart from other results.
                    signInActivity.startActivityForResult(signInIntent, 9001);
                }
                return;
            }
            case 2: {
                // Facebook login.
                if (!signInActivity.isNetworkConnected()) {

                    signInActivity.showExitDialog();
                } else {
                    // The permission list is public_profile and email; the default branch repeats
                    // this call unchanged.
                    LoginManager.b().e(signInActivity, Arrays.asList("public_profile", "email"));
                }
                return;
            }
            default: {
                // Facebook login.
                if (!signInActivity.isNetworkConnected()) {

                    signInActivity.showExitDialog();
                } else {
                    LoginManager.b().e(signInActivity, Arrays.asList("public_profile", "email"));
                }
                return;
            }
        }
    }
}
