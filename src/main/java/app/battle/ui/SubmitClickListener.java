/*
 * Runs one of two submit actions, picked by which constructor built the listener. Both
 * constructors fill the same fields, typed Object where the modes store different kinds of value,
 * and onClick casts them back. Mode 0 checks the SignInFragment form and passes the email, the
 * password's decimal String.hashCode() and the plain password to createAccount. Mode 1 hashes the
 * entered password the same way and compares it with the activity's stored password. On a match it
 * re-authenticates with an email credential; otherwise it relaunches UpdateInfoActivity with a
 * delete message.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.EmailAuthCredential;
import com.region_battle.battle_gr.EmailPasswordActivity;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;

import java.util.Objects;

import transport.backend.EventTask;

/**
 * Click listener for a submit button. Mode 0 serves the email/password
 * submit of {@link SignInFragment}, mode 1 the password confirmation for
 * deleting an account in {@link UpdateInfoActivity}.
 */
public final class SubmitClickListener implements View.OnClickListener {

    /**
     * 0 selects the sign-in form; any other value takes the delete-confirmation path.
     */
    public final int mode;
    public final Object target;
    /**
     * This holds an EditText in mode 0 and a String[] in mode 1, and the casts in onClick must
     * match the constructor used or they throw ClassCastException.
     */
    public final Object secondInputField;
    public final EditText inputField;
    /**
     * This is a TextView label in mode 0 and the current password String in mode 1.
     */
    public final Object labelView;
    /**
     * This is the password label in mode 0 and the AlertDialog to close in mode 1.
     */
    public final Object statusView;

    public SubmitClickListener(SignInFragment target, EditText inputField,
                               TextView labelView, EditText secondInputField, TextView statusView) {
        this.mode = 0;
        this.target = target;
        this.inputField = inputField;
        this.labelView = labelView;
        this.secondInputField = secondInputField;
        this.statusView = statusView;
    }

    public SubmitClickListener(UpdateInfoActivity target, String[] newPasswordHolder,
                               EditText passwordInput, String currentPassword, AlertDialog dialog) {
        this.mode = 1;
        this.target = target;
        // Mode 1 writes the hash into element 0 of this array, so the caller that passed it in can
        // read the value after a click.
        this.secondInputField = newPasswordHolder;
        this.inputField = passwordInput;
        this.labelView = currentPassword;
        this.statusView = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                SignInFragment activity = (SignInFragment) target;
                EditText email = inputField;
                TextView emailLabel = (TextView) labelView;
                EditText password = (EditText) secondInputField;
                TextView passwordLabel = (TextView) statusView;

                // The cast assumes the fragment sits in an EmailPasswordActivity; any other host
                // throws ClassCastException here.
                if (!((EmailPasswordActivity) activity.j()).isConnected()) {

                    activity.showErrorDialog();
                } else {

                    //Check if email field is empty. If it is, display error.
                    if (activity.validateNotEmpty(email, emailLabel)) {
                        // validateNotEmpty only makes the label visible, so the error text is set
                        // here.
                        emailLabel.setText(R.string.errorEmptyEmail);
                        //Check if password field is empty. If it is, display error.
                        if (activity.validateNotEmpty(password, passwordLabel)) {
                            passwordLabel.setText(R.string.errorEmptyPass);
                        }
                    } else {
                        //Check if password field is empty. If it is, display error.
                        if (activity.validateNotEmpty(password, passwordLabel)) {
                            passwordLabel.setText(R.string.errorEmptyPass);
                        } else {
                            String emailAddress = email.getText().toString();
                            String passw = password.getText().toString();
                            // CreateAccountClickListener stored the password with this same
                            // formula, so the values line up. For example, abc gives 31·31·97 +
                            // 31·98 + 99 = 96354 and is sent as the text 96354. Other inputs can
                            // yield a negative number with a leading minus sign.
                            String hashPass = Integer.toString(password.getText().toString().hashCode());

                            activity.createAccount(emailAddress, hashPass, passw);
                        }
                    }
                }
                return;
            }
            default: {
                UpdateInfoActivity activity_2 = (UpdateInfoActivity) target;
                String[] newPassword = (String[]) secondInputField;
                EditText inputPass = inputField;
                String password_2 = (String) labelView;
                AlertDialog dialog = (AlertDialog) statusView;

                Objects.requireNonNull(activity_2);

                // The holder is overwritten on every click, even when the comparison below fails.
                newPassword[0] = Integer.toString(inputPass.getText().toString().hashCode());


                // This matches only if the activity's password field holds the same decimal-hash
                // form.
                if (newPassword[0].equals(activity_2.password)) {

                    // The email comes from auth.f, the same field CreateAccountCallback reads as
                    // the FirebaseUser, not from the form.
                    String email_3 = activity_2.auth.f.v();
                    String passw = newPassword[0];

                    //Get credential from email and password.
                    Preconditions.e(email_3);
                    Preconditions.e(passw);
                    // The credential carries the hash, not the typed text, as its password, which
                    // matches how the account was created. auth.f.Q then receives it, and its
                    // result goes to an EventTask with the current password and the dialog.
                    EmailAuthCredential authCredential = new EmailAuthCredential(email_3, passw, null, null, false);

                    //Re-authenticate the user with the entered password.
                    d8.i_2<Void> reauthTask = activity_2.auth.f.Q(authCredential);
                    ((d8.r_2) reauthTask).d(d8.k_2.a, new EventTask(activity_2, password_2, dialog));

                } else {
                    // On a mismatch the dialog closes first. Then a new UpdateInfoActivity starts
                    // with the username, region and update flag carried over and messageType set
                    // to delete; this activity is not finished here.
                    dialog.dismiss();

                    Intent goToUpdateInfoActivity = new Intent(activity_2, UpdateInfoActivity.class);
                    goToUpdateInfoActivity.putExtra("username", activity_2.username);
                    goToUpdateInfoActivity.putExtra("region", activity_2.region);
                    goToUpdateInfoActivity.putExtra("message", true);
                    goToUpdateInfoActivity.putExtra("messageType", "delete");
                    goToUpdateInfoActivity.putExtra("updateFlag", activity_2.updateFlag);

                    activity_2.startActivity(goToUpdateInfoActivity);
                }

                return;
            }
        }
    }
}
