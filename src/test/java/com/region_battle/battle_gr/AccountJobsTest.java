package com.region_battle.battle_gr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static com.region_battle.battle_gr.SignInJobsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4 and 5: creating an account, and the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    static Map<String, Object> document(String collection, String id) {
        // Idles the looper so the Firestore task finishes before its data is read.
        d8.i_2 task = FirebaseFirestore.b().a(collection).a(id).a();
        idle();
        return ((DocumentSnapshot) task.m()).c();
    }

    static String startedClass(Activity activity) {
        // Consumes the next started activity, so repeated calls see later starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void fill(Activity screen, String username, String email, String password, String repeat, int region, int year) {
        ((EditText) screen.findViewById(R.id.insertUsernameEdittext)).setText(username);
        ((EditText) screen.findViewById(R.id.emailEdittext)).setText(email);
        // A null password leaves the password fields untouched, for forms that have none.
        if (password != null) {
            ((EditText) screen.findViewById(R.id.passwordEdittext)).setText(password);
            ((EditText) screen.findViewById(R.id.repeatPasswordEdittext)).setText(repeat);
        }
        ((Spinner) screen.findViewById(R.id.regionsDropDown)).setSelection(region);
        ((Spinner) screen.findViewById(R.id.ageDropDown)).setSelection(year);
        screen.findViewById(R.id.submitButton).performClick();
        // Idles so validation and any Firestore writes settle before the caller asserts.
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void createAccountValidatesEveryFieldWritesTheDocumentsAndSendsADuplicateToUpdateInfo() {
        EmailPasswordActivity screen = SignInJobsTest.emailScreen();
        screen.findViewById(R.id.createAccountTab).performClick();
        // Every field is invalid at once and each gets its own error label; position 0 in either
        // spinner counts as no choice.
        fill(screen, "bad.name", "nope", "abc", "abc", 0, 0);
        assertEquals(screen.getString(R.string.errorDotUsed), text(screen, R.id.usernameExplanationLabel));
        assertEquals(screen.getString(R.string.errorEmail), text(screen, R.id.emailExplanationLabel));
        assertEquals(screen.getString(R.string.errorPassword), text(screen, R.id.passwordExplanationLabel));
        assertEquals(screen.getString(R.string.errorRegion), text(screen, R.id.regionExplanationLabel));
        assertEquals(screen.getString(R.string.errorAge), text(screen, R.id.yearOfBirthExplanation));
        // 21 letters is too long, an empty email has its own message, and the passwords must
        // match. Nothing starts while any field fails.
        fill(screen, "abcdefghijklmnopqrstu", "", "abcd", "abce", 3, 2);
        assertEquals(screen.getString(R.string.errorUsernameLength), text(screen, R.id.usernameExplanationLabel));
        assertEquals(screen.getString(R.string.errorEmptyEmail), text(screen, R.id.emailExplanationLabel));
        assertEquals(screen.getString(R.string.errorNoMatchPass), text(screen, R.id.passwordExplanationLabel));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A valid form writes the user, the username index under the Ελλάδας document, and a zero
        // score in both the region rank and the Ελλάδας rank.
        fill(screen, "newplayer", "new@example.com", "secret1", "secret1", 3, 2);
        String region = ((Spinner) screen.findViewById(R.id.regionsDropDown)).getSelectedItem().toString();
        String uid = FirebaseAuth.getInstance().a();
        assertEquals("newplayer", document("users", uid).get("username"));
        assertEquals(region, document("users", uid).get("region"));
        assertEquals("newplayer", document("usernames", "Ελλάδας").get(uid));
        assertEquals(0L, document("regions_rank", region).get("newplayer"));
        assertEquals(0L, document("regions_rank", "Ελλάδας").get("newplayer"));
        assertEquals(UserMainScreen.class.getName(), startedClass(screen));

        EmailPasswordActivity again = SignInJobsTest.emailScreen();
        again.findViewById(R.id.createAccountTab).performClick();
        // The username tester already exists, so the form hands over to the update screen with a
        // duplicate flag.
        fill(again, "tester", "other@example.com", "secret1", "secret1", 2, 2);
        Intent update = shadowOf(again).getNextStartedActivity();
        assertEquals("usernameDuplicate", update.getStringExtra("updateFlag"));
        assertEquals("tester", update.getStringExtra("username"));
    }

    @Test
    public void firstProfileAfterGoogleSignInThenUsernameRegionEmailChangesAndDeletion() {
        SignIn signIn = Robolectric.buildActivity(SignIn.class).setup().get();
        signIn.findViewById(R.id.googleSignInButton).performClick();
        // Feeds the sign-in result back as if the chooser had returned an id token.
        shadowOf(signIn).receiveResult(shadowOf(signIn).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("idToken", "google-token-2"));
        idle();
        String uid = FirebaseAuth.getInstance().a();
        UpdateInfoActivity first = Robolectric.buildActivity(UpdateInfoActivity.class,
                new Intent().putExtra("updateFlag", "noUsername")).setup().get();
        // The first-profile form after Google sign-in has no password fields, so none are filled.
        fill(first, "googler", "", null, null, 9, 5);
        assertEquals("google.com", document("users", uid).get("provider"));
        assertEquals("googler", document("usernames", "Ελλάδας").get(uid));
        assertEquals(UserMainScreen.class.getName(), startedClass(first));

        UpdateInfoActivity edit = Robolectric.buildActivity(UpdateInfoActivity.class,
                new Intent().putExtra("updateFlag", "update")).setup().get();
        idle();
        assertEquals("googler", text(edit, R.id.insertUsernameEdittext));
        // Changing region asks for confirmation; cancelling puts the spinner back on the stored
        // region at position 9.
        edit.regionsSpinner.setSelection(2);
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.cancelButton).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(9, edit.regionsSpinner.getSelectedItemPosition());
        edit.regionsSpinner.setSelection(2);
        idle();
        // Confirming keeps the new region in selectedRegion until the form is submitted.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(edit.regionsSpinner.getItemAtPosition(2).toString(), edit.selectedRegion);
        ((EditText) edit.findViewById(R.id.insertUsernameEdittext)).setText("tester");
        ((EditText) edit.findViewById(R.id.emailEdittext)).setText("g@example.com");
        edit.findViewById(R.id.submitButton).performClick();
        idle();
        // The username tester is taken, so the update shows the duplicate message.
        assertEquals(edit.getString(R.string.username_duplicate2), text(edit, R.id.usernameExplanationLabel));
        ((EditText) edit.findViewById(R.id.insertUsernameEdittext)).setText("googler2");
        edit.findViewById(R.id.submitButton).performClick();
        idle();
        assertEquals("googler2", document("users", uid).get("username"));
        assertEquals(edit.selectedRegion, document("users", uid).get("region"));

        // Deleting the account signs the user out and returns to the sign-in screen.
        edit.findViewById(R.id.deleteAccountButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmButton).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(SignIn.class.getName(), startedClass(edit));
    }

    @Test
    public void emailChangeAndDeletionAskForThePassword() {
        EmailPasswordActivity screen = SignInJobsTest.emailScreen();
        screen.findViewById(R.id.createAccountTab).performClick();
        fill(screen, "mailer", "mailer@example.com", "secret1", "secret1", 4, 3);
        String uid = FirebaseAuth.getInstance().a();
        UpdateInfoActivity edit = Robolectric.buildActivity(UpdateInfoActivity.class,
                new Intent().putExtra("updateFlag", "update")).setup().get();
        idle();
        ((EditText) edit.findViewById(R.id.emailEdittext)).setText("mailer2@example.com");
        // Changing the email asks for the password again before both the auth account and the user
        // document change.
        edit.findViewById(R.id.updateEmailButton).performClick();
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.passwordEdittext)).setText("secret1");
        password.findViewById(R.id.passwordSubmitButton).performClick();
        idle();
        assertEquals("mailer2@example.com", FirebaseAuth.getInstance().f.v());
        assertEquals("mailer2@example.com", document("users", uid).get("email"));

        edit.findViewById(R.id.deleteAccountButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmButton).performClick();
        password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.passwordEdittext)).setText("wrong");
        // A wrong password restarts the screen with a message flag instead of deleting.
        password.findViewById(R.id.passwordSubmitButton).performClick();
        Intent retry = shadowOf(edit).getNextStartedActivity();
        assertTrue(retry.getBooleanExtra("message", false));
        password = ShadowAlertDialog.getLatestAlertDialog();
        // After the retry, the password dialog for deletion is opened directly.
        edit.showAuthDialog("delete");
        password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.passwordEdittext)).setText("secret1");
        password.findViewById(R.id.passwordSubmitButton).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(SignIn.class.getName(), startedClass(edit));
    }
}
