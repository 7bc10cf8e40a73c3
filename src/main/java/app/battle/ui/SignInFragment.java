/*
 * Hosts the email/password sign-in form. onCreate stores the FirebaseAuth instance that
 * createAccount later reads. onCreateView wires the submit button to a SubmitClickListener in mode
 * 0 and the forgotten-password text to a NavigationClickListener. That submit listener uses
 * validateNotEmpty and showErrorDialog, then calls createAccount, which assembles the request
 * chain from the auth object's fields and hands the outcome to an EventTask.
 */
package app.battle.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.region_battle.battle_gr.R;

import java.util.Objects;

import r7.pa_2;
import r7.u9_2;
import r7.yb_2;

import transport.backend.EventTask;

public class SignInFragment extends Fragment {

    /**
     * This is set in onCreate; createAccount checks it with requireNonNull, so calling that method
     * before onCreate throws.
     */
    public FirebaseAuth auth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get firebase auth instance.
        auth = FirebaseAuth.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v_1 = inflater.inflate(R.layout.fragment_sign_in, container, false);

        // Although named for a username, this field is what SubmitClickListener reads as the email
        // address.
        EditText inputUsername = v_1.findViewById(R.id.insertUsernameEdittextSignIn);
        final TextView labelUsername = v_1.findViewById(R.id.usernameExplanationLabelSignIn);

        final EditText inputPassword = v_1.findViewById(R.id.passwordEdittextSignIn);
        final TextView labelPassword = v_1.findViewById(R.id.passwordExplanationLabelSignIn);

        //------------------------------------------------------------------------------------------------------------------
        //Textview used for changing password that have been forgotten

        TextView passwordReset = v_1.findViewById(R.id.forgotPassword);
        Button submitBtn = v_1.findViewById(R.id.submitButtonSignIn);

        // The order matters: SubmitClickListener takes these as email, email label, password and
        // password label.
        submitBtn.setOnClickListener(new SubmitClickListener(this, inputUsername, labelUsername, inputPassword, labelPassword));

        passwordReset.setOnClickListener(new NavigationClickListener(this));
        return v_1;
    }

    //This method is used to validate form input. If the editText that is given to it as an arguement,
    //is empty, displays an error to labelTextView and returns true. Otherwise, disables errors and
    //returns false.
    public final boolean validateNotEmpty(EditText editText, TextView labelTextView) {
        // The text is not trimmed, so a field holding only spaces counts as filled, hides its
        // label and returns false. Callers go on only when the result is false.
        if (!editText.getText().toString().isEmpty()) {
            labelTextView.setVisibility(View.GONE);
            return false;
        } else {
            labelTextView.setVisibility(View.VISIBLE);
            return true;
        }
    }

    // Shows the dialog used when there is no connection.
    public void showErrorDialog() {

        LayoutInflater inflater = (LayoutInflater) j().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is available, no dialog appears and the method simply returns.
        if (inflater != null) {
            View popUpConnectionVarification = inflater.inflate(R.layout.dialog_window6, null);
            Button closePopupBtn2 = popUpConnectionVarification.findViewById(R.id.alert_exit_button);

            AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(j());
            dialogBuilder2.a.o = popUpConnectionVarification;
            AlertDialog dialog;
            dialog = dialogBuilder2.a();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Because the dialog cannot be cancelled, Back and outside taps leave it open, and
            // closing it rests with the close button's listener.
            dialog.setCancelable(false);

            dialog.show();

            closePopupBtn2.setOnClickListener(new DismissDialogListener(dialog, 8));
        }
    }

    /**
     * This builds a pa_2 request, whereas CreateAccountClickListener builds an x9_2 one from the
     * same auth fields. hashPass is what goes into the request, and passw, the typed text, goes
     * only to EventTask.
     */
    public final void createAccount(String email_2, String hashPass, final String passw) {
        FirebaseAuth it = auth;
        Objects.requireNonNull(it);
        Preconditions.e(email_2);
        Preconditions.e(hashPass);
        u9_2 components = it.e;
        FirebaseApp callers = it.a;
        String tenantId = it.i;
        ba.b0_2 authCallback = new ba.b0_2(it);
        Objects.requireNonNull(components);
        yb_2 request = new pa_2(email_2, hashPass, tenantId);
        request.e(callers);
        request.c(authCallback);
        // EventTask receives the fragment, the plain password and the email, in that order, and
        // j() is passed alongside it.
        components.a(request).b(j(), new EventTask(this, passw, email_2));
    }
}
