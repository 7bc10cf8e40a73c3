package app.battle.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.region_battle.battle_gr.EmailPasswordActivity;
import com.region_battle.battle_gr.R;

import java.util.Objects;

import r7.u9_2;
import r7.x9_2;
import r7.yb_2;

/**
 * Validates the create-account form input and, when valid, creates
 * the Firebase Auth user with the entered email and hashed password.
 */
public final class CreateAccountClickListener implements View.OnClickListener {

    public final CreateAccountFragment fragment;
    public final EditText usernameField;
    public final TextView usernameLabel;
    public final EditText emailField;
    public final TextView emailLabel;
    public final EditText passwordField;
    public final TextView passwordLabel;
    public final EditText confirmPasswordField;
    public final Spinner regionSpinner;
    public final TextView regionLabel;
    public final Spinner ageSpinner;
    public final TextView ageLabel;
    public final Context context;

    public CreateAccountClickListener(CreateAccountFragment fragment, EditText usernameField,
                                      TextView usernameLabel, EditText emailField, TextView emailLabel,
                                      EditText passwordField, TextView passwordLabel,
                                      EditText confirmPasswordField, Spinner regionSpinner,
                                      TextView regionLabel, Spinner ageSpinner, TextView ageLabel,
                                      Context context) {
        this.fragment = fragment;
        this.usernameField = usernameField;
        this.usernameLabel = usernameLabel;
        this.emailField = emailField;
        this.emailLabel = emailLabel;
        this.passwordField = passwordField;
        this.passwordLabel = passwordLabel;
        this.confirmPasswordField = confirmPasswordField;
        this.regionSpinner = regionSpinner;
        this.regionLabel = regionLabel;
        this.ageSpinner = ageSpinner;
        this.ageLabel = ageLabel;
        this.context = context;
    }

    /**
     * Every field is checked even after the first error, so each label shows its own message after
     * one tap. The request is sent only when error stays false.
     */
    @Override
    public void onClick(View view) {

        String username, email, password, region, yob;
        boolean error = false;
        // j() must be an EmailPasswordActivity, or the cast throws. With no connection, only the
        // dialog is shown and no label changes.
        if (!((EmailPasswordActivity) fragment.j()).isConnected()) {

            LayoutInflater inflater = (LayoutInflater) fragment.j().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // If the inflater is null, nothing is shown at all.
            if (inflater != null) {
                View popUpConnectionVarification = inflater.inflate(R.layout.dialog_window6, null);
                Button closeButton = popUpConnectionVarification.findViewById(R.id.alert_exit_button);

                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(fragment.j());
                dialogBuilder2.a.o = popUpConnectionVarification;
                AlertDialog dialog;
                dialog = dialogBuilder2.a();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog is not cancelable, so back and outside taps are ignored and only the
                // close button dismisses it.
                dialog.setCancelable(false);

                dialog.show();

                closeButton.setOnClickListener(new DismissDialogListener(dialog, 2));
            }

        } else {

            //Check if username is empty.
            if (InputUtils.trimmedLength(usernameField) != 0) {
                //Check if username has any ".".
                if (usernameField.getText().toString().contains(".")) {

                    //Username contains a dot. Sets error to true.
                    ErrorMessageUtils.showMessage(usernameLabel, R.string.errorDotUsed, fragment, R.color.red);
                    username = null;
                    error = true;
                } else if (InputUtils.trimmedLength(usernameField) <= 20) {

                    // Accepted lengths are 1..20 after trimming. For example, "  abc  " counts 3
                    // and is stored as "abc". The dot check above reads the untrimmed text.
                    username = usernameField.getText().toString().trim();

                    usernameLabel.setText(R.string.usernameExplanationLabel);
                    usernameLabel.setTextColor(fragment.u().getColor(R.color.colorAccent));

                } else {
                    //Username length too long. Sets error to true.
                    ErrorMessageUtils.showMessage(usernameLabel, R.string.errorUsernameLength, fragment, R.color.red);
                    username = null;
                    error = true;
                }
            } else {
                //Empty username. Sets error to true.
                ErrorMessageUtils.showMessage(usernameLabel, R.string.errorEmptyUsername, fragment, R.color.red);
                username = null;
                error = true;
            }

            //Check if email is empty.
            if (InputUtils.trimmedLength(emailField) != 0) {
                //Check if email address is a valid one.
                email = emailField.getText().toString().trim();
                // email is already assigned here, so an invalid address still leaves it non-null.
                // Only error stops the request.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    //Email is valid, remove any error labels and set variable.
                    ErrorMessageUtils.showMessage(emailLabel, R.string.emailExplanationLabel, fragment, R.color.colorAccent);

                } else {//No valid email address. Sets error to true.
                    ErrorMessageUtils.showMessage(emailLabel, R.string.errorEmail, fragment, R.color.red);
                    error = true;
                }
            } else {//Empty email. Sets error to true.
                ErrorMessageUtils.showMessage(emailLabel, R.string.errorEmptyEmail, fragment, R.color.red);
                email = null;
                error = true;
            }

            //Check for empty or length that is not valid. Password length
            //must be at least 4 characters. Check possible cases and set
            //error variable to true (i.e. {0,1,2,3}).
            if (passwordField.getText().length() != 0) {
                // Lengths 1 to 3 are rejected, so any length of 4 or more passes. The length is
                // taken on untrimmed text, so spaces count.
                if (passwordField.getText().length() != 1 && passwordField.getText().length() != 2 && passwordField.getText().length() != 3) {
                    //Length is valid, check if the two typed passwords match.
                    if (passwordField.getText().toString().hashCode() == confirmPasswordField.getText().toString().hashCode()) {
                        //Password and confirmated password match, set password variable and
                        //success string label.
                        password = Integer.toString(passwordField.getText().toString().hashCode());

                        passwordLabel.setText(R.string.passwordExplanationLabel);
                        passwordLabel.setTextColor(fragment.u().getColor(R.color.colorAccent));

                    } else {
                        //Passwords do not match. Set error to true.
                        ErrorMessageUtils.showMessage(passwordLabel, R.string.errorNoMatchPass, fragment, R.color.red);
                        password = null;
                        error = true;
                    }
                } else {
                    //Length is too small. Set error to true.
                    ErrorMessageUtils.showMessage(passwordLabel, R.string.errorPassword, fragment, R.color.red);
                    password = null;
                    error = true;
                }
            } else {
                //Empty password. Set error to true.
                ErrorMessageUtils.showMessage(passwordLabel, R.string.errorEmptyPass, fragment, R.color.red);
                password = null;
                error = true;
            }

            //Check if selectedItemPosition is 0. This is the default position.
            if (regionSpinner.getSelectedItemPosition() != 0) {

                //Region has been choosen. Set region variable and success string label.
                region = regionSpinner.getSelectedItem().toString();

                // Index 0 of both spinners is the placeholder, so only positions 1 and up count as
                // a choice. The stored value is the item's display text.
                regionLabel.setText(R.string.passwordExplanationLabel);
                regionLabel.setTextColor(fragment.u().getColor(R.color.colorAccent));

            } else {
                //The default position has been selected. Set region label text and error
                //to true.
                ErrorMessageUtils.showMessage(regionLabel, R.string.errorRegion, fragment, R.color.red);
                region = null;
                error = true;
            }

            //Check if selectedItemPosition is 0. This is the default position.
            if (ageSpinner.getSelectedItemPosition() != 0) {

                //Age has been choosen. Set YOB variable.
                yob = ageSpinner.getSelectedItem().toString();

                //Remove text from string field.
                ageLabel.setText("");

            } else {
                //The default position has been selected. Set age label text and error
                //to true.
                ErrorMessageUtils.showMessage(ageLabel, R.string.errorAge, fragment, R.color.red);
                yob = null;
                error = true;
            }

            //No errors have occurred. Create the user in firebase auth; the callback
            //stores the user's info.
            if (!error) {

                // This point is reached only when every branch assigned username, email, password,
                // region and yob, so none of them is null here. The request carries the hashed
                // password.
                FirebaseAuth auth = fragment.auth;
                Objects.requireNonNull(auth);
                Preconditions.e(email);
                Preconditions.e(password);
                u9_2 components = auth.e;
                FirebaseApp callers = auth.a;
                String tenantId = auth.i;
                ba.b0_2 authCallback = new ba.b0_2(auth);
                Objects.requireNonNull(components);
                yb_2 request = new x9_2(email, password, tenantId);
                request.e(callers);
                request.c(authCallback);
                // The callback receives the same hashed password that goes into the request.
                components.a(request)
                        .b(fragment.j(), new CreateAccountCallback(fragment, username, email, password, region, yob));

            } else {//There is an error. Does nothing but notify user to try again.
                Toast toast;
                toast = Toast.makeText(context, "Προσπαθήστε Ξανά!", Toast.LENGTH_SHORT);
                // The toast is centred with half the default offsets. It uses the listener's
                // context, not the fragment's.
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
            }
        }

    }
}
