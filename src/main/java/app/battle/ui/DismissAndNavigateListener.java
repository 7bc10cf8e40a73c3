/*
 * Closes an alert dialog and sends the user from ChallengeActivity or QuestionActivity back to
 * UserMainScreen, finishing the screen the click came from.
 */
package app.battle.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.region_battle.battle_gr.ChallengeActivity;
import com.region_battle.battle_gr.QuestionActivity;
import com.region_battle.battle_gr.UserMainScreen;

public final class DismissAndNavigateListener implements View.OnClickListener {
    /**
     * Only the constructors set this: 0 for ChallengeActivity and 1 for QuestionActivity. As a
     * result, the cast in onClick always matches the stored target.
     */
    public final int action;
    public final Object target;
    public final AlertDialog dialog;

    public DismissAndNavigateListener(ChallengeActivity challengeActivity, AlertDialog alertDialog) {
        this.action = 0;
        this.target = challengeActivity;
        this.dialog = alertDialog;
    }

    public DismissAndNavigateListener(QuestionActivity questionActivity, AlertDialog alertDialog) {
        this.action = 1;
        this.target = questionActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so its window is not left on a
        // finishing screen; both branches then start UserMainScreen and finish.
        switch (this.action) {
            case 0:
                ChallengeActivity challengeActivity = (ChallengeActivity) this.target;
                this.dialog.dismiss();
                challengeActivity.startActivity(new Intent(challengeActivity, UserMainScreen.class));
                challengeActivity.finish();
                return;
            default:
                QuestionActivity questionActivity = (QuestionActivity) this.target;
                this.dialog.dismiss();
                questionActivity.startActivity(new Intent(questionActivity, UserMainScreen.class));
                questionActivity.finish();
                return;
        }
    }
}
