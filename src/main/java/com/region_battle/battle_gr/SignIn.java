package com.region_battle.battle_gr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import app.battle.ui.FirestoreResultCallback;
import app.battle.ui.SignInClickListener;

/**
 * Launcher: the e-mail, Google and Facebook sign-in choices.
 */
public class SignIn extends FragmentActivity {

    public FirebaseAuth auth;
    public s6.a_2 signInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        auth = FirebaseAuth.getInstance();
        signInClient = new s6.a_2(this, GoogleSignInOptions.I);
        // The three listeners differ only by the number passed with each button.
        findViewById(R.id.emailSignInButton).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.googleSignInButton).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.facebookSignInButton).setOnClickListener(new SignInClickListener(this, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google results are recognised by 9001 and Facebook's by LoginManager.REQUEST_CODE, so
        // these codes must stay distinct. Other request codes are ignored.
        if (requestCode == 9001) {
            d8.i_2<GoogleSignInAccount> accountTask = t6.l_2.b(data);
            if (accountTask.q()) {
                signInWithCredential(new GoogleAuthCredential(accountTask.m().v, null));
            } else {
                // A failed Google sign-in is only logged, and the user stays on this screen
                // without a dialog.
                Log.w("SignIn", "Google sign in failed", accountTask.l());
            }
        } else if (requestCode == LoginManager.REQUEST_CODE) {
            AccessToken token = LoginManager.b().a(data);
            // A null token leaves the user on this screen with nothing shown.
            if (token != null) {
                signInWithCredential(new FacebookAuthCredential(token.x));
            }
        }
    }

    public final void signInWithCredential(com.google.firebase.auth.AuthCredential credential) {
        // Google and Facebook both end in this one Firebase sign-in, so one callback handles
        // either provider.
        auth.signInWithCredential(credential).d(d8.k_2.a, new FirestoreResultCallback(this));
    }

    public final boolean isNetworkConnected() {
        return Screens.isNetworkConnected(this);
    }

    public final void showExitDialog() {
        Screens.showNoConnectionDialog(this, 7);
    }

    public final void showErrorDialog() {
        Screens.showErrorDialog(this);
    }
}
