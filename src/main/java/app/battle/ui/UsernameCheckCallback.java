/*
 * Handles the result of a document read and checks a chosen username against every value in the
 * map returned by the snapshot's c(). When no value equals the name, it saves the name on the
 * activity, calls addToRegionRank with the chosen region and then with a fixed string constant,
 * clears unfinishedUpdate, persists that state, opens UserMainScreen and finishes. Mode 0 also
 * makes the users-collection firestore call for userId, and on a clash it shows a red duplicate
 * message in place. Any other mode instead restarts UpdateInfoActivity with the flag
 * usernameDuplicate. A null snapshot, or task.q() returning false, shows the error dialog.
 */
package app.battle.ui;

import android.content.Intent;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

import java.util.Map;

public final class UsernameCheckCallback implements d8.d_2 {
    /**
     * 0 keeps the current screen open when the name clashes, and any other value restarts the
     * activity with the entered values.
     */
    public final int mode;
    public final UpdateInfoActivity activity;
    public final String username;
    public final String region;

    public UsernameCheckCallback(UpdateInfoActivity activity, String username, String region, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.username = username;
        this.region = region;
    }

    @Override
    public final void i(d8.i_2 task) {
        switch (this.mode) {
            case 0: {
                UpdateInfoActivity updateInfoActivity = this.activity;
                if (task.q()) {
                    DocumentSnapshot ds = (DocumentSnapshot) task.m();
                    if (ds != null) {
                        // Check whether the username is already taken
                        boolean found = false;
                        // equals is called on each map value, so a null value throws
                        // NullPointerException. The loop scans the whole map instead of stopping
                        // at the first match, which gives the same found result.
                        for (Map.Entry stringObjectEntry : ds.c().entrySet()) {
                            if (stringObjectEntry.getValue().equals(username)) {
                                found = true;
                            }
                        }
                        if (found) {
                            // The red label is the only response, and the activity stays open for
                            // another attempt.
                            updateInfoActivity.usernameExplanationLabel.setText(R.string.username_duplicate2);
                            updateInfoActivity.usernameExplanationLabel.setTextColor(updateInfoActivity.getResources().getColor(R.color.red));
                        } else {
                            updateInfoActivity.saveUsername(username);
                            // Only this branch makes this firestore call with the users
                            // collection, userId and the username. The default branch skips it.
                            updateInfoActivity.firestore.a("users").a(updateInfoActivity.userId).d("username", username);
                            updateInfoActivity.addToRegionRank(username, region);
                            // Runs with the chosen region first and then with a fixed string
                            // constant, so the name is added to two ranks.
                            updateInfoActivity.addToRegionRank(username, "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
                            // The flag is cleared before savePendingState runs, so the saved state
                            // holds false.
                            updateInfoActivity.unfinishedUpdate = false;
                            updateInfoActivity.savePendingState();
                            updateInfoActivity.startActivity(new Intent(updateInfoActivity, UserMainScreen.class));
                            updateInfoActivity.finish();
                        }
                    } else {
                        updateInfoActivity.showErrorDialog();
                    }
                } else {
                    updateInfoActivity.showErrorDialog();
                }
                return;
            }
            default: {
                UpdateInfoActivity updateInfoActivity2 = this.activity;
                if (task.q()) {
                    DocumentSnapshot ds2 = (DocumentSnapshot) task.m();
                    if (ds2 == null) {
                        updateInfoActivity2.showErrorDialog();
                        return;
                    }
                    // Check whether the username is already taken
                    boolean found = false;
                    for (Map.Entry stringObjectEntry2 : ds2.c().entrySet()) {
                        if (stringObjectEntry2.getValue().equals(username)) {
                            found = true;
                        }
                    }
                    if (found) {
                        // On a clash the activity restarts with updateFlag set to
                        // usernameDuplicate. The entered username and region are passed on so the
                        // new instance receives them.
                        Intent intent = new Intent(updateInfoActivity2, UpdateInfoActivity.class);
                        intent.putExtra("updateFlag", "usernameDuplicate");
                        intent.putExtra("username", username);
                        intent.putExtra("region", region);
                        updateInfoActivity2.startActivity(intent);
                        updateInfoActivity2.finish();
                        return;
                    }
                    // This branch skips the users-document write that mode 0 makes and goes
                    // straight to the rank updates.
                    updateInfoActivity2.saveUsername(username);
                    updateInfoActivity2.addToRegionRank(username, region);
                    updateInfoActivity2.addToRegionRank(username, "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
                    updateInfoActivity2.unfinishedUpdate = false;
                    updateInfoActivity2.savePendingState();
                    updateInfoActivity2.startActivity(new Intent(updateInfoActivity2, UserMainScreen.class));
                    updateInfoActivity2.finish();
                    return;
                }
                // Reached only when task.q() returns false.
                updateInfoActivity2.showErrorDialog();
                return;
            }
        }
    }
}
