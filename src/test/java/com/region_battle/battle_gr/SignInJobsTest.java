package com.region_battle.battle_gr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.battle.ui.NetworkStatusCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1, 2, 3 and 14: the sign-in choices, e-mail sign-in, password reset and the network flag.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after setup so that work posted during start has finished before the test touches the
     * screen.
     */
    static EmailPasswordActivity emailScreen() {
        EmailPasswordActivity activity = Robolectric.buildActivity(EmailPasswordActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void signInChoicesOpenEmailGoogleAndFacebookAndOfflineShowsDialog() {
        SignIn signIn = Robolectric.buildActivity(SignIn.class).setup().get();
        signIn.findViewById(R.id.emailSignInButton).performClick();
        // The e-mail choice starts its screen directly, while Google and Facebook go through an
        // activity result.
        assertEquals(EmailPasswordActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        signIn.findViewById(R.id.googleSignInButton).performClick();
        Intent google = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // The result carries an idToken extra, which the sign-in handler turns into a Google
        // credential.
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("idToken", "google-token-1"));
        idle();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(UpdateInfoActivity.class.getName(), next.getComponent().getClassName());
        // After Google sign-in the user is sent to UpdateInfoActivity with the "noUsername" flag.
        assertEquals("noUsername", next.getStringExtra("updateFlag"));
        assertEquals("google.com", FirebaseAuth.getInstance().f.providerId());

        signIn.findViewById(R.id.facebookSignInButton).performClick();
        Intent facebook = shadowOf(signIn).getNextStartedActivityForResult().intent;
        shadowOf(signIn).receiveResult(facebook, Activity.RESULT_OK, new Intent().putExtra("accessToken", "fb-token-1"));
        idle();
        assertEquals(UpdateInfoActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertEquals("facebook.com", FirebaseAuth.getInstance().f.providerId());

        // Clearing earlier starts makes the null check below prove that nothing was started while
        // offline.
        shadowOf(signIn).clearNextStartedActivities();
        // A null active network counts as offline, so the click shows the dialog instead of
        // opening the e-mail screen.
        shadowOf((ConnectivityManager) signIn.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        signIn.findViewById(R.id.emailSignInButton).performClick();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void emailSignInFlagsEmptyFieldsRefusesAWrongPasswordAndSignsIn() {
        EmailPasswordActivity activity = emailScreen();
        EditText email = activity.findViewById(R.id.insertUsernameEdittextSignIn);
        EditText password = activity.findViewById(R.id.passwordEdittextSignIn);
        TextView emailLabel = activity.findViewById(R.id.usernameExplanationLabelSignIn);
        TextView passwordLabel = activity.findViewById(R.id.passwordExplanationLabelSignIn);
        View submit = activity.findViewById(R.id.submitButtonSignIn);
        // With both fields empty, each label shows its own error.
        submit.performClick();
        assertEquals(View.VISIBLE, emailLabel.getVisibility());
        assertEquals(activity.getString(R.string.errorEmptyEmail), emailLabel.getText().toString());
        assertEquals(activity.getString(R.string.errorEmptyPass), passwordLabel.getText().toString());

        email.setText("test@example.com");
        password.setText("wrong");
        submit.performClick();
        idle();
        // A wrong password leaves the user on this screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // This is the password the test account accepts, so this submit has to succeed.
        password.setText("test1234");
        submit.performClick();
        idle();
        // The error label is hidden again once sign-in succeeds.
        assertEquals(View.GONE, emailLabel.getVisibility());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserMainScreen.class.getName(), main.getComponent().getClassName());
        assertEquals("Password", main.getStringExtra("provider"));
        assertEquals("testUser01", FirebaseAuth.getInstance().a());
    }

    @Test
    public void passwordResetMailIsSentForAKnownAddressAndRefusedForAMalformedOne() {
        EmailPasswordActivity activity = emailScreen();
        activity.findViewById(R.id.forgotPassword).performClick();
        // Each click on forgotPassword builds a new dialog, so the latest one is fetched again
        // after every click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText address = dialog.findViewById(R.id.resetPassEmail);
        address.setText("not an address");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A malformed address ends in the error toast, not the success one.
        assertEquals(activity.getString(R.string.resetPasswordError), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.forgotPassword).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.resetPassEmail)).setText("test@example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.resetPasswordSuccessMessage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkLossStoresTheFlagAndShowsTheDialog() {
        EmailPasswordActivity activity = emailScreen();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback is registered while the activity starts; if none was registered, next()
        // throws NoSuchElementException.
        NetworkStatusCallback callback = (NetworkStatusCallback) shadowOf(cm).getNetworkCallbacks().iterator().next();
        // Passes null as the Network, so the callback must not read its argument.
        callback.onLost(null);
        assertFalse(activity.isConnected());
        AlertDialog lost = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(lost.isShowing());
        lost.findViewById(R.id.alert_exit_button).performClick();
        assertFalse(lost.isShowing());

        // While the flag is down, submitting shows the offline dialog again rather than signing
        // in.
        activity.findViewById(R.id.submitButtonSignIn).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alert_exit_button));
        // Losing and regaining the network both update the same flag.
        callback.onAvailable(null);
        assertTrue(activity.isConnected());
    }
}
