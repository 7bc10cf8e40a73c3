package app.battle.ui;

import android.content.DialogInterface;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UserMainScreen;

import java.util.Objects;

/**
 * Confirms a password-reset request by sending a recovery email. Mode 0
 * serves {@link SignInFragment} (checks the email format first and reports
 * the result through {@link FirestoreResultCallback}), mode 1 serves
 * {@link UserMainScreen}.
 */
public final class ResetPasswordClickListener implements DialogInterface.OnClickListener {

    /**
     * Only the constructors set mode. The type of target must match mode, or the casts in onClick
     * throw.
     */
    public final int mode;
    public final Object target;
    public final EditText emailField;

    public ResetPasswordClickListener(SignInFragment target, EditText emailField) {
        this.mode = 0;
        this.target = target;
        this.emailField = emailField;
    }

    public ResetPasswordClickListener(UserMainScreen target, EditText emailField) {
        this.mode = 1;
        this.target = target;
        this.emailField = emailField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                SignInFragment inputEmail = (SignInFragment) target;

                Objects.requireNonNull(inputEmail);

                // The untrimmed text is matched, so leading or trailing spaces fail the format
                // check and show the toast.
                String email = emailField.getText().toString();
                // Check if the email format is valid before proceeding.
                // If the email is valid, continue to reset the password.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    /* Password change Start */
                    d8.i_2<Void> resetTask = inputEmail.auth.d(email);
                    ((d8.r_2) resetTask).d(d8.k_2.a, new FirestoreResultCallback(inputEmail));
                } else {

                    Toast.makeText(inputEmail.j(), R.string.resetPasswordError, Toast.LENGTH_LONG).show();
                }

                return;
            }
            // Mode 1 sends without a format check and uses the default FirebaseAuth instance, not
            // a field of the target. Only ResetMailLogger sees the result.
            default: {
                UserMainScreen userMain = (UserMainScreen) target;
                Objects.requireNonNull(userMain);
                String emailAddress = emailField.getText().toString();
                d8.i_2<Void> resetTask = FirebaseAuth.getInstance().d(emailAddress);
                ((d8.r_2) resetTask).d(d8.k_2.a, ResetMailLogger.INSTANCE);
                return;
            }
        }
    }
}
