package app.battle.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;

/**
 * Completion of an e-mail change: the user's document takes the new e-mail.
 */
public final class EmailChangeListener implements d8.d_2 {

    public final UpdateInfoActivity activity;
    public final AlertDialog dialog;

    public EmailChangeListener(UpdateInfoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void i(d8.i_2 task) {
        // Dismissed first, so the dialog closes on either branch.
        dialog.dismiss();
        if (task.q()) {
            // The field is read again here, so the stored e-mail is whatever it holds when this
            // call runs, not when the change was requested.
            activity.email = activity.emailEdit.getText().toString();
            activity.firestore.a("users").a(activity.userId).d("email", activity.email);
            Toast.makeText(activity, R.string.emailUpdated, Toast.LENGTH_SHORT).show();
        } else {
            activity.showErrorDialog();
        }
    }
}
