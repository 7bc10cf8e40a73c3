package app.battle.ui;

import com.region_battle.battle_gr.ChallengeActivity;

public final class DismissRunnable implements Runnable {
    public final int action;
    public final ChallengeActivity activity;

    public DismissRunnable(ChallengeActivity challengeActivity, int i) {
        this.action = i;
        this.activity = challengeActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ChallengeActivity challengeActivity = this.activity;
                // The isShowing check makes the runnable harmless if the dialog was already
                // dismissed before it ran.
                if (challengeActivity.regionDialog.isShowing()) {
                    challengeActivity.regionDialog.dismiss();
                    return;
                }
                return;
            // Any action other than 0 dismisses the wait dialog instead.
            default:
                ChallengeActivity challengeActivity2 = this.activity;
                if (challengeActivity2.waitDialog.isShowing()) {
                    challengeActivity2.waitDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
