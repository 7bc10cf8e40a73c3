package v5;

import android.content.Intent;

import com.region_battle.battle_gr.SignIn;
import com.region_battle.battle_gr.UpdateInfoActivity;

/**
 * Completion of an account's deletion: back to the sign-in screen.
 */
public final class i_2 implements d8.d_2 {

    public final UpdateInfoActivity activity;
    public final androidx.appcompat.app.b_2 dialog;

    public i_2(UpdateInfoActivity activity, androidx.appcompat.app.b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void i(d8.i_2 task) {
        dialog.dismiss();
        if (task.q()) {
            activity.startActivity(new Intent(activity, SignIn.class));
            activity.finish();
        } else {
            activity.showErrorDialog();
        }
    }
}
