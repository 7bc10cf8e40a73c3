/*
 * Drives two buttons of UpdateInfoActivity, chosen by which constructor built the listener. Kind 0
 * checks the username, region and age fields, marking each label red or restoring it; when all
 * pass it writes the user document through createUserDocument and then fetches the stored
 * usernames document for UsernameCheckCallback with mode 1. Kind 1 closes a dialog, first putting
 * the spinner back on the selectedRegion that ConfirmDialogClickListener saves when regionChanged
 * is true.
 */
package app.battle.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;

/**
 * Click listener for UpdateInfoActivity; {@code kind} selects the behaviour.
 */
public final class UpdateInfoClickListener implements View.OnClickListener {
    /**
     * Fixes how firstArg and secondArg are cast in onClick: two TextViews for kind 0, a Boolean
     * and an AlertDialog for kind 1.
     */
    public final int kind;
    public final UpdateInfoActivity activity;
    public final Object firstArg;
    public final Object secondArg;

    public UpdateInfoClickListener(UpdateInfoActivity activity, TextView regionExplanation, TextView ageExplanation) {
        this.kind = 0;
        this.activity = activity;
        this.firstArg = regionExplanation;
        this.secondArg = ageExplanation;
    }

    public UpdateInfoClickListener(UpdateInfoActivity activity, Boolean regionChanged, AlertDialog dialog) {
        this.kind = 1;
        this.activity = activity;
        this.firstArg = regionChanged;
        this.secondArg = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                UpdateInfoActivity c = activity;
                TextView regionExplanation = (TextView) firstArg;
                TextView ageExplanation = (TextView) secondArg;
                // wrongInput starts false and any failed check sets it, yet all three checks still
                // run so every label updates in one tap.
                boolean wrongInput = false;

                // Without an internet connection only show the no-connection dialog
                if (!c.isConnected()) {
                    c.showNoConnectionDialog();
                } else {
                    String username = null;
                    String region = null;
                    String age = null;

                    // If user did not provide a username
                    if (c.usernameEdit.getText().toString().trim().length() == 0) {
                        c.usernameExplanationLabel.setText(R.string.errorEmptyUsername);
                        c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.red));
                        wrongInput = true;
                    } else {
                        // If username contains full stops
                        if (c.usernameEdit.getText().toString().contains(".")) {
                            // The dot test runs on the untrimmed text before the length test, so a
                            // name with a dot never gets the length error.
                            c.usernameExplanationLabel.setText(R.string.errorDotUsed);
                            c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.red));
                            wrongInput = true;
                        } else {
                            // Length is counted after trimming; exactly 20 characters pass and 21
                            // fail.
                            if (c.usernameEdit.getText().toString().trim().length() <= 20) {
                                // Strip leading and trailing blank spaces from the username
                                username = c.usernameEdit.getText().toString().trim();
                                c.usernameExplanationLabel.setText(R.string.usernameExplanationLabel);
                                c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.colorAccent));
                            } else {
                                c.usernameExplanationLabel.setText(R.string.errorUsernameLength);
                                c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.red));
                                wrongInput = true;
                            }
                        }
                    }

                    // If user did not select a region
                    if (c.regionsSpinner.getSelectedItemPosition() == 0) {
                        // Position 0 of both spinners counts as no choice, so the first entry is
                        // never accepted as a region or an age.
                        regionExplanation.setText(R.string.errorRegion);
                        regionExplanation.setTextColor(c.getResources().getColor(R.color.red));
                        wrongInput = true;
                    } else {
                        region = c.regionsSpinner.getSelectedItem().toString();
                        regionExplanation.setText(R.string.passwordExplanationLabel);
                        regionExplanation.setTextColor(c.getResources().getColor(R.color.colorAccent));
                    }

                    // If user did not select age
                    if (c.ageSpinner.getSelectedItemPosition() == 0) {
                        ageExplanation.setText(R.string.errorAge);
                        ageExplanation.setTextColor(c.getResources().getColor(R.color.red));
                        wrongInput = true;
                    } else {
                        age = c.ageSpinner.getSelectedItem().toString();
                        // A valid age clears the label text but leaves its colour as it was.
                        ageExplanation.setText("");
                    }

                    // If all the input is valid, create a document for the user
                    if (!wrongInput) {
                        // A facebook.com provider passes fbName where other providers pass email.
                        if (c.provider.equals("facebook.com")) {
                            c.createUserDocument(c.userId, username, c.fbName, region, age, c.provider);
                        } else {
                            c.createUserDocument(c.userId, username, c.email, region, age, c.provider);
                        }
                        // Fetch the stored usernames document
                        d8.i_2<DocumentSnapshot> usernamesTask = c.firestore.a("usernames")
                                .a("\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2")
                                .a();
                        // The user document is requested before the usernames fetch starts; the
                        // callback gets the trimmed username, the chosen region and mode 1.
                        usernamesTask.d(d8.k_2.a, new UsernameCheckCallback(c, username, region, 1));
                    }
                }
                break;
            }
            case 1: {
                UpdateInfoActivity c = activity;
                // regionChanged is unboxed in the if below, so a null value throws there.
                Boolean regionChanged = (Boolean) firstArg;
                AppCompatDialog dialog = (AlertDialog) secondArg;

                // Go back to the previously selected region if requested
                if (regionChanged) {
                    // getPosition looks selectedRegion up in regionAdapter, so the spinner returns
                    // to the region saved on the keep path.
                    c.regionsSpinner.setSelection(c.regionAdapter.getPosition(c.selectedRegion));
                }
                // The dialog closes whether or not the spinner was reset.
                dialog.dismiss();
                break;
            }
        }
    }
}
