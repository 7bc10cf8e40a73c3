/*
 * Handles a click for a dialog shown over UserMainScreen by calling f() on the activity's
 * firebaseAuth, dismissing that dialog and starting SignIn.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.region_battle.battle_gr.SignIn;
import com.region_battle.battle_gr.UserMainScreen;

public final class SignOutClickListener implements View.OnClickListener {
    public final UserMainScreen activity;
    public final AlertDialog dialog;

    public SignOutClickListener(UserMainScreen activity, AlertDialog dialog)
    {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        activity.firebaseAuth.f();
        dialog.dismiss();

        //Go back to the sign in screen in a new task
        Intent intent = new Intent(activity, SignIn.class);
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task, so SignIn
        // becomes its root and Back cannot return to UserMainScreen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
