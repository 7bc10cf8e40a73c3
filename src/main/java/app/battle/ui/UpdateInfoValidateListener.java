/*
 * Validates UpdateInfoActivity's username, email, region and age fields when its button is tapped,
 * provided a connection is available. Each field is checked even after an earlier failure so all
 * labels show their state at once, red for errors and colorAccent for accepted values. When
 * everything passes, the stored usernames document is fetched through RankingQueries.fetchDocument
 * and its task goes to UserInfoCompleteListener with the four accepted values.
 */
package app.battle.ui;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;

import common.TextColorHelper;
import common.UserInfoCompleteListener;

/**
 * Validates the update-info form of UpdateInfoActivity.
 */
public final class UpdateInfoValidateListener implements View.OnClickListener {
    public final UpdateInfoActivity activity;
    /**
     * Labels passed in for email, region and age; the username label belongs to the activity.
     */
    public final TextView emailExplanation;
    public final TextView regionExplanation;
    public final TextView ageExplanation;

    public UpdateInfoValidateListener(UpdateInfoActivity activity, TextView emailExplanation,
                                     TextView regionExplanation, TextView ageExplanation) {
        this.activity = activity;
        this.emailExplanation = emailExplanation;
        this.regionExplanation = regionExplanation;
        this.ageExplanation = ageExplanation;
    }

    @Override
    public void onClick(View v) {
        UpdateInfoActivity c = activity;
        // Starts false; any failed check sets it and nothing clears it, so one bad field blocks
        // the fetch.
        boolean wrongInput = false;

        // Without an internet connection only show the no-connection dialog
        if (!c.isConnected()) {
            c.showNoConnectionDialog();
        } else {
            String username = null;
            String email = null;
            String region = null;
            String age = null;

            // If user did not provide a username
            if (InputUtils.trimmedLength(c.usernameEdit) == 0) {
                c.usernameExplanationLabel.setText(R.string.errorEmptyUsername);
                TextColorHelper.setTextColor(c, R.color.red, c.usernameExplanationLabel);
                wrongInput = true;
            } else {
                // If username contains full stops
                if (c.usernameEdit.getText().toString().contains(".")) {
                    // The dot test runs on the untrimmed text before the length test, so a name
                    // with a dot never gets the length error.
                    c.usernameExplanationLabel.setText(R.string.errorDotUsed);
                    TextColorHelper.setTextColor(c, R.color.red, c.usernameExplanationLabel);
                    wrongInput = true;
                } else {
                    // The limit is 20 as returned by InputUtils.trimmedLength; a value of 21
                    // fails.
                    if (InputUtils.trimmedLength(c.usernameEdit) <= 20) {
                        // Strip leading and trailing blank spaces from the username
                        username = c.usernameEdit.getText().toString().trim();
                        c.usernameExplanationLabel.setText(R.string.usernameExplanationLabel);
                        TextColorHelper.setTextColor(c, R.color.colorAccent, c.usernameExplanationLabel);
                    } else {
                        c.usernameExplanationLabel.setText(R.string.errorUsernameLength);
                        TextColorHelper.setTextColor(c, R.color.red, c.usernameExplanationLabel);
                        wrongInput = true;
                    }
                }
            }

            // If user did not provide their email address
            if (InputUtils.trimmedLength(c.emailEdit) == 0) {
                TextStyler.setTextAndColor(emailExplanation, R.string.errorEmptyEmail, c, R.color.red);
                wrongInput = true;
            } else {
                // The trimmed address is kept even if the pattern test below fails, but it is only
                // passed on when every check passes.
                email = c.emailEdit.getText().toString().trim();
                // If user email does not match email address pattern
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // matches() requires Patterns.EMAIL_ADDRESS to cover the whole trimmed text,
                    // not just part of it.
                    TextStyler.setTextAndColor(emailExplanation, R.string.errorEmail, c, R.color.red);
                    wrongInput = true;
                } else {
                    TextStyler.setTextAndColor(emailExplanation, R.string.emailExplanationLabel, c, R.color.colorAccent);
                }
            }

            // If user did not select a region
            if (c.regionsSpinner.getSelectedItemPosition() == 0) {
                // Position 0 counts as no region, and the same rule holds for the age spinner
                // below.
                TextStyler.setTextAndColor(regionExplanation, R.string.errorRegion, c, R.color.red);
                wrongInput = true;
            } else {
                region = c.regionsSpinner.getSelectedItem().toString();
                regionExplanation.setText(R.string.passwordExplanationLabel);
                TextColorHelper.setTextColor(c, R.color.colorAccent, regionExplanation);
            }

            // If user did not select age
            if (c.ageSpinner.getSelectedItemPosition() == 0) {
                TextStyler.setTextAndColor(ageExplanation, R.string.errorAge, c, R.color.red);
                wrongInput = true;
            } else {
                age = c.ageSpinner.getSelectedItem().toString();
                // A valid age leaves its label empty rather than showing an accepted message.
                ageExplanation.setText("");
            }

            // If all the input is valid, continue with the stored usernames document
            if (!wrongInput) {
                // Fetch the stored usernames document
                d8.i_2 usernamesTask = RankingQueries.fetchDocument(c.firestore, "usernames",
                        "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");

                // The listener receives the trimmed username and email and the two spinner texts,
                // with d8.k_2.a as the first argument to d.
                usernamesTask.d(d8.k_2.a, new UserInfoCompleteListener(c, username, email, region, age));
            }
        }
    }
}
