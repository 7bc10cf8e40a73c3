/*
 * Closes one of ChallengeActivity's dialogs when run: action 0 targets regionDialog, and any other
 * value targets waitDialog.
 */
package app.battle.ui;

import com.region_battle.battle_gr.ChallengeActivity;

public final class DismissRunnable implements Runnable {
    public final int action;
    public final ChallengeActivity activity;

    public DismissRunnable(ChallengeActivity challengeActivity, int action) {
        this.action = action;
        this.activity = challengeActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Dismisses only while the dialog is showing; a hidden dialog is left alone, so a
                // second run does nothing more.
                if (this.activity.regionDialog.isShowing()) {
                    this.activity.regionDialog.dismiss();
                    return;
                }
                return;
            default:
                if (this.activity.waitDialog.isShowing()) {
                    this.activity.waitDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
