package app.battle.ui;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.region_battle.battle_gr.SignIn;
import com.region_battle.battle_gr.UpdateInfoActivity;

/**
 * Completion of an account's deletion: back to the sign-in screen.
 */
public final class AccountDeletionListener implements d8.d_2 {

    public final UpdateInfoActivity activity;
    public final AlertDialog dialog;

    public AccountDeletionListener(UpdateInfoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void i(d8.i_2 task) {
        // Dismissed first, so the dialog closes whichever way the task ends.
        dialog.dismiss();
        if (task.q()) {
            // Finishing this screen keeps back from returning to the deleted account's settings.
            activity.startActivity(new Intent(activity, SignIn.class));
            activity.finish();
        } else {
            activity.showErrorDialog();
        }
    }
}
